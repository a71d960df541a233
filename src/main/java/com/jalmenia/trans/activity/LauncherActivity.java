/*
 * Runs app start-up: after a first-run consent dialog it makes sure a proxy server URL is known,
 * fetches the remote config, may install a dynamic launcher shortcut, then filters and saves the
 * config and routes to the main or login screen. Control moves through presenter callbacks in a
 * fixed chain: initUrl, onGetABUrlSuccess when no URL is stored, onGetConfigSuccess, initConfig,
 * then autoLogin and its success or fail callback. Each routing exit calls finish.
 */
package com.jalmenia.trans.activity;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalmenia.trans.R;
import com.jalmenia.trans.databinding.ActivityLauncherBinding;
import com.jalmenia.trans.dialog.ProtocolDialog;
import com.belnorex.base.common.BaseConstant;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.enums.LauncherIntent;
import com.belnorex.base.enums.LoginType;
import com.belnorex.base.enums.PayType;
import com.belnorex.base.model.AdvertModel;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.presenter.launcher.LauncherPresenter;
import com.belnorex.base.presenter.launcher.LauncherView;
import com.belnorex.base.utils.AppUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LauncherActivity extends BaseMvpActivity<ActivityLauncherBinding, LauncherView, LauncherPresenter> implements LauncherView {

    @Override
    protected LauncherPresenter createPresenter() {
        return new LauncherPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected boolean fullScreen() {
        return true;
    }

    @Override
    protected void init() {
        super.init();
        // Records whether the app was opened from the shortcut built in onGetConfigSuccess, whose
        // intent sets this extra to true; a normal launch has no extra and stores false.
        AppUtil.isClickShortCut = getIntent().getBooleanExtra("router_param_is_click_short_cut", false);
        // On first run nothing proceeds until the user answers: agreeing clears the first-run flag
        // so later launches go straight to initUrl, while disagreeing finishes this activity.
        if (AppUtil.isFirst()) {
            ProtocolDialog dialog = new ProtocolDialog(this, new ProtocolDialog.OnOperationCallback() {
                @Override
                public void onDisagree() {
                    finish();
                }

                @Override
                public void onAgree() {
                    AppUtil.setFirst(false);
                    initUrl();
                }
            });
            dialog.show();
        } else {
            initUrl();
        }
        // Runs after either branch has started, so the transparent status bar and hidden
        // navigation bar are applied in both cases.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * With no proxy URL yet, the presenter fetches one first; onGetABUrlSuccess stores it and then
     * requests the config, so getConfig only runs once a URL is set.
     */
    private void initUrl() {
        if (TextUtils.isEmpty(BaseConstant.PROXY_SERVER_URL)) {
            mPresenter.getABDomainName(mPresenter.getUrl());
        } else {
            mPresenter.getConfig();
        }
    }

    private void goMain() {
        // If the advert switch enables a launch page, navigation goes through the advert launcher
        // with LauncherIntent.home as the intended destination; otherwise it opens the translate
        // input screen directly.
        if (AppUtil.advertModel.getSwitchVo().isHasLaunchPage()) {
            ARouter.getInstance().build("/advert/launcher")
                    .withInt("router_param_ad_launcher_intent", LauncherIntent.home.getType())
                    .navigation();
        } else {
            ARouter.getInstance().build("/translate/input").navigation();
        }
        finish();
    }

    private void goLogin() {
        // Same as goMain but with LauncherIntent.login and the login route; also reached when
        // auto-login fails or the token is rejected.
        if (AppUtil.advertModel.getSwitchVo().isHasLaunchPage()) {
            ARouter.getInstance().build("/advert/launcher")
                    .withInt("router_param_ad_launcher_intent", LauncherIntent.login.getType())
                    .navigation();
        } else {
            ARouter.getInstance().build("/login_vip/login")
                    .navigation();
        }
        finish();
    }

    @Override
    public void onGetConfigSuccess(ConfigResponse configVo) {
        // The shortcut step needs API 25 (N_MR1), the uninstall switch and a non-null uninstall
        // resource, or the config is handled at once. The advert model and its switch and resource
        // parts are dereferenced without checks, so they must already be loaded.
        AdvertModel.ResourceVoBean.UninstallVoBean uninstallVo = AppUtil.advertModel.getResourceVo().getUninstallVo();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && AppUtil.advertModel.getSwitchVo().isHasUninstall() && uninstallVo != null) {
            Observable
                    .<ShortcutInfo>create(emitter -> {
                        Bitmap btp = BitmapFactory.decodeResource(getResources(), R.mipmap.translate_shot_cut, null);
                        ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(LauncherActivity.this, "shot_cut")
                                .setShortLabel(uninstallVo.getContent())
                                .setLongLabel(uninstallVo.getContent())
                                .setIcon(Icon.createWithBitmap(btp))
                                .setIntent(new Intent().setAction(Intent.ACTION_MAIN)
                                        .setClass(LauncherActivity.this, LauncherActivity.class)
                                        .putExtra("router_param_is_click_short_cut", true))
                                .build();
                        if (shortcutInfo != null) {
                            ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
                            List<ShortcutInfo> list = new ArrayList<>();
                            list.add(shortcutInfo);
                            shortcutManager.setDynamicShortcuts(list);
                        }
                        emitter.onNext(shortcutInfo);
                        emitter.onComplete();
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ShortcutInfo>() {
                        Disposable d;

                        @Override
                        public void onSubscribe(Disposable d) {
                            this.d = d;
                        }

                        // initConfig runs on the main thread whether the shortcut was set or the
                        // emitter failed, so a shortcut error does not stop start-up.
                        @Override
                        public void onNext(ShortcutInfo shortcutInfo) {
                            initConfig(configVo);
                        }

                        @Override
                        public void onError(Throwable e) {
                            initConfig(configVo);
                        }

                        @Override
                        public void onComplete() {
                            d.dispose();
                        }
                    });
        } else {
            initConfig(configVo);
        }
    }

    /**
     * A response without configVo ends the chain here: nothing is saved, no routing happens and
     * the launcher stays open.
     */
    private void initConfig(ConfigResponse configResponse) {
        ConfigResponse.ConfigVoBean configVo = configResponse.getConfigVo();
        if (configVo != null) {
            List<ConfigResponse.ConfigVoBean.PayWayModel> payTypeModels = new ArrayList<>();
            // Keeps only Alipay, WeChat and bank pay ways, in their original order; for example
            // types aliPay, some other type, bank become just aliPay, bank.
            for (ConfigResponse.ConfigVoBean.PayWayModel payTypeModel : configVo.getPayTypeModels()) {
                if (payTypeModel.getPayType() == PayType.aliPay.getType() ||
                        payTypeModel.getPayType() == PayType.wechat.getType() ||
                        payTypeModel.getPayType() == PayType.bank.getType()) {
                    payTypeModels.add(payTypeModel);
                }
            }
            configVo.setPayTypeModels(payTypeModels);
            List<Integer> loginTypes = new ArrayList<>();
            // Login types are filtered the same way to phone, QQ and WeChat before the cleaned
            // response is saved.
            for (int loginType : configVo.getLoginTypes()) {
                if (loginType == LoginType.phone.getType() ||
                        loginType == LoginType.qq.getType() ||
                        loginType == LoginType.wechat.getType()) {
                    loginTypes.add(loginType);
                }
            }
            configVo.setLoginTypes(loginTypes);
            AppUtil.saveConfigResponse(configResponse);
            // A stored login triggers auto-login, whose callbacks route to main on success or to
            // login on failure; without one the user goes straight to login.
            if (AppUtil.isLogin()) {
                mPresenter.autoLogin();
            } else {
                goLogin();
            }
        }
    }

    private void addShortCut() {

    }

    @Override
    public void onAutoLoginSuccess(LoginModel loginModel) {
        AppUtil.saveLoginResponse(loginModel);
        goMain();
    }

    @Override
    public void onAutoLoginFail() {
        goLogin();
    }

    @Override
    public void onGetABUrlSuccess(String url) {
        // Caching the URL in the shared constant means a later initUrl in the same process skips
        // the lookup.
        BaseConstant.PROXY_SERVER_URL = url;
        mPresenter.getConfig();
    }

    @Override
    public void onGetABFail() {
        // Only a toast: the chain stops here with no retry and the launcher stays open.
        showToast(getString(R.string.init_fail));
    }

    @Override
    public void showInavlidateTokenMsg(String msg) {
        // A rejected token wipes the stored login by saving an empty LoginModel, then routes to
        // login.
        showToast(msg);
        AppUtil.saveLoginResponse(new LoginModel());
        goLogin();
        finish();
    }
}
