/*
 * Callbacks the launcher screen receives: the AB URL result or failure, the loaded config, and the
 * outcome of an automatic login.
 */
package com.belnorex.base.presenter.launcher;

import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.presenter.BaseView;

public interface LauncherView extends BaseView {
    void onGetABUrlSuccess(String url);

    void onGetABFail();

    void onGetConfigSuccess(ConfigResponse response);

    void onAutoLoginSuccess(LoginModel loginModel);

    void onAutoLoginFail();
}
