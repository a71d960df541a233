package com.belnorex.base.presenter.launcher;

import com.belnorex.base.R;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.presenter.BasePresenter;
import com.belnorex.base.utils.AppUtil;

/**
 * Start-up requests: the A/B lookup of the proxy server, the config, and the auto-login.
 */
public class LauncherPresenter extends BasePresenter<LauncherView> {

    /** The A/B lookup URL on the server named by the server_url setting. */
    public String getUrl() {
        return AppUtil.getContext().getString(R.string.server_url) + "ab/domain";
    }

    /** Answers the proxy server URL (ending with "/") that later requests go to. */
    public void getABDomainName(String url) {
        String packageName = AppUtil.getContext().getPackageName();
        call(() -> api(url, json("packageName", packageName), String.class),
                (String proxyUrl) -> mView.onGetABUrlSuccess(proxyUrl), msg -> mView.onGetABFail());
    }

    /** The advert model is kept in AppUtil before the view hears of the config. */
    public void getConfig() {
        request("app/config", json(), ConfigResponse.class, (ConfigResponse response) -> {
            if (response.getAdvertModel() != null) {
                AppUtil.advertModel = response.getAdvertModel();
            }
            mView.onGetConfigSuccess(response);
        }, msg -> mView.showErrMsg(msg));
    }

    /** Refreshes the stored login; a refused token ends in showInavlidateTokenMsg. */
    public void autoLogin() {
        request("user/autoLogin", json("token", AppUtil.getLoginResponse().getToken()), LoginModel.class,
                (LoginModel model) -> mView.onAutoLoginSuccess(model), msg -> mView.onAutoLoginFail());
    }
}
