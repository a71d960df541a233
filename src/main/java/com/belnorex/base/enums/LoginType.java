package com.belnorex.base.enums;

/**
 * Login entries as numbered in the config's loginTypes.
 */
public enum LoginType {
    phone(1), qq(2), wechat(3);

    private final int type;

    LoginType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
