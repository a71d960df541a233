/*
 * Target of the JSON parse in PayUtil.goPay for WeChat payments. It holds an order number and the
 * prepared PayReq that wxPay sends to the WeChat SDK.
 */
package com.belnorex.login_vip_module.model;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class WeChatPayModel {
    private long orderNum;
    private PayReq weprepay;

    public long getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(long orderNum) {
        this.orderNum = orderNum;
    }

    public PayReq getWeprepay() {
        return weprepay;
    }

    public void setWeprepay(PayReq weprepay) {
        this.weprepay = weprepay;
    }
}
