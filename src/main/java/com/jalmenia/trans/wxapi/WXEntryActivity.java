/*
 * The WeChat SDK delivers its intent to this activity; handleIntent dispatches it to onReq or
 * onResp, and each of those callbacks finishes the activity after handling it. Requests coming
 * from WeChat are not acted on.
 */
package com.jalmenia.trans.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.belnorex.base.utils.WXManager;
import com.belnorex.login_vip_module.event.WxLoginEvent;
import com.hwangjr.rxbus.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat answers a sign-in request here. A granted sign-in hands its code to the login screen
 * through WxLoginEvent.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A false result means the SDK did not take the intent, so the activity finishes here at
        // once.
        if (!WXManager.getINSTANCE().getWxApi().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // errCode 0 means success; a refused or cancelled sign-in posts nothing and the screen
        // just closes.
        if (resp instanceof SendAuth.Resp && resp.errCode == 0) {
            RxBus.get().post(new WxLoginEvent(((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
