package com.jalmenia.trans;

import android.Manifest;
import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.WXManager;
import com.yy.permission_module.util.YYPermissionUtil;

/**
 * Process start: routes, the context AppUtil keeps its settings with, the WeChat registration and
 * the description of the permission the app asks for.
 */
public class TransApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        AppUtil.init(this);
        WXManager.getINSTANCE().init(this);
        YYPermissionUtil.getInstance().register(Manifest.permission.RECORD_AUDIO, "麦克风权限：用于语音翻译时录制您说的话");
    }
}
