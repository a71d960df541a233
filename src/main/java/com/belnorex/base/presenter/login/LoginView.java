package com.belnorex.base.presenter.login;

import com.belnorex.base.model.LoginModel;
import com.belnorex.base.presenter.BaseView;

public interface LoginView extends BaseView {
    void loginSuccess(LoginModel model);

    void getCodeSuccess();

    /** Called on every failure of getCode. */
    void getCodeFailed();
}
