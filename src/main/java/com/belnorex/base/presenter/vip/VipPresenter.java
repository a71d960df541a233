package com.belnorex.base.presenter.vip;

import com.belnorex.base.model.VipComboModel;
import com.belnorex.base.presenter.BasePresenter;
import com.belnorex.base.utils.AppUtil;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The VIP plans and the order for one of them.
 */
public class VipPresenter extends BasePresenter<VipView> {

    public void getVipCombos() {
        request("vip/combos", json(), new TypeToken<List<VipComboModel>>() {
        }.getType(), (List<VipComboModel> combos) -> mView.onGetCombosSuccess(combos), msg -> mView.showErrMsg(msg));
    }

    /** The order string for Alipay, the prepay JSON for WeChat, or the pay page URL for bank. */
    public void createOrder(String comboId, int payType) {
        request("vip/createOrder", json("token", AppUtil.getLoginResponse().getToken(), "comboId", comboId,
                "payType", String.valueOf(payType)), String.class,
                (String response) -> mView.onCreateOrderSuccess(response, payType), msg -> mView.showErrMsg(msg));
    }
}
