package com.belnorex.base.model;

/**
 * A VIP plan offered by the server.
 */
public class VipComboModel {
    private String id;
    private String monthTip;
    private String rmb;

    public String getId() {
        return id;
    }

    public String getMonthTip() {
        return monthTip;
    }

    public String getRmb() {
        return rmb;
    }
}
