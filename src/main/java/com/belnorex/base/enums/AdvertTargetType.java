package com.belnorex.base.enums;

/**
 * How an advert target URL opens.
 */
public enum AdvertTargetType {
    inAppWebView(1), browser(2);

    private final int type;

    AdvertTargetType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
