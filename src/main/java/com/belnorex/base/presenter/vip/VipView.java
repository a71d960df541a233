package com.belnorex.base.presenter.vip;

import com.belnorex.base.model.VipComboModel;
import com.belnorex.base.presenter.BaseView;

import java.util.List;

public interface VipView extends BaseView {
    void onGetCombosSuccess(List<VipComboModel> combos);

    /** response is what PayUtil.goPay expects for payType. */
    void onCreateOrderSuccess(String response, int payType);
}
