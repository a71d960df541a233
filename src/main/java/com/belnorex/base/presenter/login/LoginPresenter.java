package com.belnorex.base.presenter.login;

import android.provider.Settings;

import com.belnorex.base.model.LoginModel;
import com.belnorex.base.presenter.BasePresenter;
import com.belnorex.base.utils.AppUtil;

/**
 * The sign-in requests. Each login ends in loginSuccess or showErrMsg.
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    public void getCode(String phone) {
        request("user/sendCode", json("phone", phone), Object.class, o -> mView.getCodeSuccess(), msg -> {
            mView.showErrMsg(msg);
            mView.getCodeFailed();
        });
    }

    public void phoneLogin(String phone, String code) {
        login("user/phoneLogin", "phone", phone, "code", code);
    }

    public void qqLogin(String openId) {
        login("user/qqLogin", "openId", openId);
    }

    /** code is the WeChat sign-in code from WXEntryActivity. */
    public void wxLogin(String code) {
        login("user/wxLogin", "code", code);
    }

    /** No carrier SDK: the device's ANDROID_ID is the one-key identity. */
    public void oneKeyLogin() {
        login("user/oneKeyLogin", "deviceId",
                Settings.Secure.getString(AppUtil.getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    private void login(String path, String... params) {
        request(path, json(params), LoginModel.class, (LoginModel model) -> mView.loginSuccess(model),
                msg -> mView.showErrMsg(msg));
    }
}
