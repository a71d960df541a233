/*
 * Shows the settings page, whose click handler opens permissions, the four agreement pages, or a
 * confirm dialog for signing out or deleting the account. Signing out happens only on the device,
 * while deletion goes through the presenter's unregister call and its logoutSuccess callback. Both
 * end by posting LogoutSuccessEvent, which onLogoutSuccess handles by closing all activities and
 * opening the login page.
 */
package com.jalmenia.trans.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.jalmenia.trans.R;
import com.jalmenia.trans.databinding.ActivtiySettingBinding;
import com.belnorex.base.common.ActivityCollector;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.dialog.CommonDialog;
import com.belnorex.base.event.LogoutSuccessEvent;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.presenter.logout.UnRegisterPresenter;
import com.belnorex.base.presenter.logout.UnRegisterView;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ContentParse;
import com.yy.permission_module.activity.PermissionsActivity;

public class SettingActivity extends BaseMvpActivity<ActivtiySettingBinding, UnRegisterView, UnRegisterPresenter> implements UnRegisterView {

    @Override
    protected int getLayoutId() {
        return R.layout.activtiy_setting;
    }

    @Override
    protected boolean hasEvent() {
        return true;
    }

    @Override
    protected boolean initStatusBar() {
        return false;
    }

    @Override
    protected boolean setStatusBarDarkFont() {
        return true;
    }

    @Override
    protected void init() {
        super.init();
        mBinding.setHandler(new SettingHandler());
        // Moves the top bar down by the status bar height through its top margin; the cast
        // requires topBar's parent to be a LinearLayout.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.topBar.getLayoutParams();
        params.topMargin = statusBarHeight;
        mBinding.topBar.setLayoutParams(params);
    }

    public class SettingHandler {
        public void onClick(View view) {
            // An id that matches none of the cases is ignored.
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.permission:
                    PermissionsActivity.startPermissionsActivity(SettingActivity.this);
                    break;
                // The four agreement entries share one protocol route and differ only in the
                // jumpType value they pass.
                case R.id.termsUser:
                    ARouter.getInstance().build("/app/protocol_activity")
                            .withInt("jumpType", ContentParse.JumpEnum.USER_PACT.getType())
                            .navigation();
                    break;
                case R.id.termsManifest:
                    ARouter.getInstance().build("/app/protocol_activity")
                            .withInt("jumpType", ContentParse.JumpEnum.USER_INFO_MANIFEST.getType())
                            .navigation();
                    break;
                case R.id.termsSdk:
                    ARouter.getInstance().build("/app/protocol_activity")
                            .withInt("jumpType", ContentParse.JumpEnum.THREED_SDK_MANIFEST.getType())
                            .navigation();
                    break;
                case R.id.termsPrivacy:
                    ARouter.getInstance().build("/app/protocol_activity")
                            .withInt("jumpType", ContentParse.JumpEnum.PRO_PACT.getType())
                            .navigation();
                    break;
                case R.id.exit:
                    showExitOrLogoutDialog(true);
                    break;
                case R.id.logout:
                    showExitOrLogoutDialog(false);
                    break;
            }
        }
    }

    /**
     * isExit true builds the sign-out dialog and false the account-deletion dialog; the same flag
     * later picks which action runs on confirm.
     */
    private void showExitOrLogoutDialog(boolean isExit) {
        final CommonDialog dialog = new CommonDialog(this
                , isExit ? "退出登录" : "注销账号",
                isExit ? "您确定要退出当前账号吗？" : "注销账号后，您账号所有数据都会被注销，您确定要注销吗？",
                isExit ? "退出" : "注销",
                "取消");
        dialog.setBtnClickListener(isCancel -> {
            // Cancel does nothing; confirm runs the chosen action, and deletion waits for the
            // server through the presenter.
            if (!isCancel) {
                if (!isExit) {
                    mPresenter.unregister();
                } else {
                    // Signing out clears the stored login with no server call, then posts
                    // LogoutSuccessEvent so every screen closes and the login page opens.
                    AppUtil.saveLoginResponse(new LoginModel());
                    RxBus.get().post(new LogoutSuccessEvent());
                }
            }
        });
        dialog.show();
    }

    @Override
    protected UnRegisterPresenter createPresenter() {
        return new UnRegisterPresenter();
    }

    @Override
    public void logoutSuccess() {
        Toast.makeText(this, "注销成功", Toast.LENGTH_SHORT).show();
        AppUtil.saveLoginResponse(new LoginModel());
        RxBus.get().post(new LogoutSuccessEvent());
    }

    // As on the other deletion paths, every screen closes and the login page opens.
    @Subscribe
    public void onLogoutSuccess(LogoutSuccessEvent event) {
        // Clears every activity, this one included, before starting login with this activity as
        // the navigation context.
        ActivityCollector.clearAll();
        ARouter.getInstance().build("/login_vip/login").navigation(this);
    }

    @Override
    public void logoutFail() {

    }
}
