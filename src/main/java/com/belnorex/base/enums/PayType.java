package com.belnorex.base.enums;

/**
 * Pay ways as numbered in the config's payTypeModels.
 */
public enum PayType {
    aliPay(0), wechat(1), bank(2);

    private final int type;

    PayType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
