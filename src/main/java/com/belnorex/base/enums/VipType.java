package com.belnorex.base.enums;

/**
 * Why the VIP page opens: after login or the guide, or from inside the app.
 */
public enum VipType {
    guide(1), normal(2);

    private final int type;

    VipType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
