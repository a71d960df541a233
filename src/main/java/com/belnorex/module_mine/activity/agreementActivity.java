/*
 * About screen with links to the agreements, the collected-info page and permissions, plus account
 * deletion. Each agreement row routes through ARouter to the protocol activity with a jumpType
 * from ContentParse.JumpEnum. Account deletion runs from a confirmation dialog to
 * UnRegisterPresenter, whose callbacks show and hide a loading dialog and, on success, clear the
 * saved login, close every activity and open the login page.
 */
package com.belnorex.module_mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.common.ActivityCollector;
import com.belnorex.base.dialog.CommonDialog;
import com.belnorex.base.dialog.LoadingDialog;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.presenter.logout.UnRegisterPresenter;
import com.belnorex.base.presenter.logout.UnRegisterView;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ContentParse;
import com.belnorex.base.utils.ToastCommon;
import com.belnorex.module_mine.R;
import com.yy.permission_module.activity.PermissionsActivity;

//关于界面
public class agreementActivity extends AppCompatActivity implements UnRegisterView {


    /**
     * Created in onCreate with this activity as its view, so the callbacks below come from it.
     */
    private UnRegisterPresenter mUnRegisterPresenter;
    /**
     * Created on the first onViewStart and reused after that.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);

        mUnRegisterPresenter = new UnRegisterPresenter();
        // The presenter's view is set by direct field assignment before any click can start a
        // request.
        mUnRegisterPresenter.mView = this;

        findViewById(R.id.back_xieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.user_agreement_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All protocol rows share one route and differ only in the jumpType extra.
                ARouter.getInstance().build("/app/protocol_activity").withInt("jumpType", ContentParse.JumpEnum.USER_PACT.getType()).navigation();
            }
        });
        findViewById(R.id.user_privacypolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/protocol_activity").withInt("jumpType", ContentParse.JumpEnum.PRO_PACT.getType()).navigation();
            }
        });
        findViewById(R.id.user_personallist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/protocol_activity").withInt("jumpType", ContentParse.JumpEnum.USER_INFO_MANIFEST.getType()).navigation();
            }
        });
        findViewById(R.id.had_collect_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/hadCollectInfo").navigation();
            }
        });
        findViewById(R.id.user_sdk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/protocol_activity").withInt("jumpType", ContentParse.JumpEnum.THREED_SDK_MANIFEST.getType()).navigation();
            }
        });
        findViewById(R.id.child_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/protocol_activity").withInt("jumpType", ContentParse.JumpEnum.CHILD_PACT.getType()).navigation();
            }
        });
        findViewById(R.id.permission).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission screen is launched from another module's activity, with this
                // activity as the caller.
                PermissionsActivity.startPermissionsActivity(agreementActivity.this);
            }
        });
        findViewById(R.id.logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes false, so the dialog shows the account-deletion texts and confirm starts
                // unregistration.
                showExitOrLogoutDialog(false);
            }
        });
    }

    /**
     * Confirmation dialog. CommonDialog closes itself on either button; cancel does nothing more,
     * confirm calls unregister, whose loading dialog shows while the request runs.
     */
    private void showExitOrLogoutDialog(boolean isExit) {
        // isExit picks one of two sets of title, message and confirm label; the cancel label is
        // shared.
        CommonDialog dialog = new CommonDialog(this
                , isExit ? "退出登录" : "注销账号"
                , isExit ? "您确定要退出当前账号吗？" : "注销账号后，您账号所有数据都会被注销，您确定要注销吗？"
                , isExit ? "退出" : "注销"
                , "取消");
        // A true argument takes the cancel branch; the confirm branch does not dismiss here.
        dialog.setBtnClickListener(cancel -> {
            if (cancel) {
                dialog.dismiss();
            } else {
                mUnRegisterPresenter.unregister();
            }
        });
        dialog.show();
    }

    private void logout() {
        // An empty LoginModel replaces the saved login, then every tracked activity is cleared
        // before routing to the login page.
        AppUtil.saveLoginResponse(new LoginModel());
        ActivityCollector.clearAll();
        finish();
        // Navigation uses this activity as context after finish; finish only schedules the close,
        // so the context is still usable.
        ARouter.getInstance().build("/login_vip/login").navigation(this);
    }

    @Override
    public void onViewStart() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        // Shown on every request start; a second start before an end reuses the same dialog.
        mLoadingDialog.show();
    }

    @Override
    public void onViewEnd() {
        // Guards against an end callback arriving before any start.
        if (mLoadingDialog != null)
            mLoadingDialog.dismiss();
    }

    @Override
    public void showErrMsg(String tips) {
        ToastCommon.showMyToast(this, tips);
    }

    @Override
    public void showInavlidateTokenMsg(String tips) {

    }

    @Override
    public void logoutSuccess() {
        // Toast first, then logout, which finishes this screen.
        ToastCommon.showMyToast(this, "注销成功");
        logout();
    }

    @Override
    public void logoutFail() {

    }

}
