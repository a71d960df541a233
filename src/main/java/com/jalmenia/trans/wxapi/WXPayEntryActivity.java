package com.jalmenia.trans.wxapi;

import com.belnorex.base.event.PayResultEvent;
import com.hwangjr.rxbus.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * WeChat answers a payment here; the result goes out as PayResultEvent.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp) {
            RxBus.get().post(resp.errCode == 0 ? new PayResultEvent(0, "支付成功") : new PayResultEvent(-1, "支付失败"));
        }
        finish();
    }
}
