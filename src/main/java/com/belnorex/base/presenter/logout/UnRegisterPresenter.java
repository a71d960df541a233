/*
 * Sends the saved login token to the unregister endpoint. Success calls logoutSuccess; failure
 * first shows the server message, then calls logoutFail.
 */
package com.belnorex.base.presenter.logout;

import com.belnorex.base.presenter.BasePresenter;
import com.belnorex.base.utils.AppUtil;

/**
 * Deletes the signed-in account on the server.
 */
public class UnRegisterPresenter extends BasePresenter<UnRegisterView> {

    public void unregister() {
        request("user/unregister", json("token", AppUtil.getLoginResponse().getToken()), Object.class,
                o -> mView.logoutSuccess(), msg -> {
                    mView.showErrMsg(msg);
                    mView.logoutFail();
                });
    }
}
