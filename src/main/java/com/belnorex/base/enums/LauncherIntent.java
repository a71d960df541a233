package com.belnorex.base.enums;

/**
 * Screen the advert launch page continues to.
 */
public enum LauncherIntent {
    home(1), login(2);

    private final int type;

    LauncherIntent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
