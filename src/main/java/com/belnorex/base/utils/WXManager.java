package com.belnorex.base.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds the WeChat API, registered once at process start.
 */
public class WXManager {

    // Placeholder: the real id is issued by the WeChat open platform.
    private static final String APP_ID = "wx0000000000000000";
    private static final WXManager INSTANCE = new WXManager();

    private IWXAPI mWxApi;

    public static WXManager getINSTANCE() {
        return INSTANCE;
    }

    public void init(Context context) {
        mWxApi = WXAPIFactory.createWXAPI(context, APP_ID, true);
        mWxApi.registerApp(APP_ID);
    }

    public IWXAPI getWxApi() {
        return mWxApi;
    }

    public boolean isWXAppInstalled() {
        return mWxApi.isWXAppInstalled();
    }
}
