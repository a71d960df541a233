/*
 * Custom FrameLayout that builds the settings screen in code, inflating the setting layout into
 * itself and wiring each control. It routes the VIP image, settings list rows, sign-out text and
 * filing number to routes, activities, dialogs or config text. It also acts as the view side of an
 * UnRegisterPresenter: the presenter's callbacks drive a lazily created loading dialog, error
 * toasts and the shared logout routine.
 */
package com.belnorex.module_mine.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.common.ActivityCollector;
import com.belnorex.base.dialog.CommonDialog;
import com.belnorex.base.dialog.LoadingDialog;
import com.belnorex.base.enums.VipType;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.presenter.logout.UnRegisterPresenter;
import com.belnorex.base.presenter.logout.UnRegisterView;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ToastCommon;
import com.belnorex.module_mine.R;
import com.belnorex.module_mine.activity.FeedbackActivity;
import com.belnorex.module_mine.activity.agreementActivity;
import com.belnorex.module_mine.adapter.SettingAdapter;
import com.belnorex.module_mine.dialog.ContactUsDialog;

public class SettingView extends FrameLayout implements UnRegisterView {

    private LoadingDialog mLoadingDialog;

    private UnRegisterPresenter mUnRegisterPresenter;

    public SettingView(@NonNull Context context) {
        this(context, null);
    }

    public SettingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        mUnRegisterPresenter = new UnRegisterPresenter();
        // The presenter reports back through this field, so it must be set before any unregister
        // call reaches onViewStart or logoutSuccess.
        mUnRegisterPresenter.mView = this;
        // Passing this as the root attaches the layout's children to this view, so the
        // findViewById calls below search inside it.
        LayoutInflater.from(getContext()).inflate(R.layout.view_setting, this);
        findViewById(R.id.mVipIv).setOnClickListener(v -> {
            ARouter.getInstance().build("/login_vip/vip").withInt("router_param_vip_type", VipType.normal.getType()).navigation();
        });
        RecyclerView mRv = findViewById(R.id.mRv);
        SettingAdapter mAdapter = new SettingAdapter();
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {

            // Only rows 2, 3 and 4 react. Any other position, including 0 and 1, does nothing
            // here.
            switch (position) {

                case 2:
                    new ContactUsDialog(getContext()).show();
                    break;

                case 3:
                    getContext().startActivity(new Intent(getContext(), FeedbackActivity.class));
                    break;


                case 4:
                    getContext().startActivity(new Intent(getContext(), agreementActivity.class));
                    break;

            }

        });
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(mAdapter);
        findViewById(R.id.signOutTv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true selects the log-out titles and the logout() branch rather than
                // account unregistration.
                showExitOrLogoutDialog(true);
            }
        });

        findViewById(R.id.back_cebinalan).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The filing text is set only when config provides a value. Otherwise the layout's own
        // text stays.
        if (AppUtil.config().getConfigVo().getFilingsContent() != null) {
            TextView mFillTv = findViewById(R.id.mFillTv);
            mFillTv.setText(String.format("APP备案号：%s", AppUtil.config().getConfigVo().getFilingsContent()));
        }
    }

    /**
     * 退出登录/注销账号
     *
     * @param isExit true 为退出登录，false 为注销账号
     */
    private void showExitOrLogoutDialog(boolean isExit) {
        CommonDialog dialog = new CommonDialog(getContext(), isExit ? "退出登录" : "注销账号", isExit ? "您确定要退出当前账号吗？" : "注销账号后，您账号所有数据都会被注销，您确定要注销吗？", isExit ? "退出" : "注销", "取消");
        // A true isRight only dismisses. A false value runs the chosen action: local logout when
        // isExit is set, or the presenter's unregister request otherwise.
        dialog.setBtnClickListener(isRight -> {
            if (isRight) {
                dialog.dismiss();
            } else {
                if (isExit) {
                    logout();
                } else {
                    mUnRegisterPresenter.unregister();
                }
            }
        });
        dialog.show();
    }

    private void logout() {
        // Storing an empty LoginModel replaces the saved login. The open activities are then
        // cleared before the login route opens, so the login screen is not stacked on top of the
        // old ones.
        AppUtil.saveLoginResponse(new LoginModel());
        ActivityCollector.clearAll();
        ARouter.getInstance().build("/login_vip/login").navigation(getContext());
    }

    @Override
    public void onViewStart() {
        // Created on first use and reused for later requests, so repeated calls show the same
        // dialog.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getContext());
        }
        mLoadingDialog.show();
    }

    @Override
    public void onViewEnd() {
        // The null check covers an end callback that arrives without a start.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showErrMsg(String errMsg) {
        ToastCommon.showMyToast(getContext(), errMsg);
    }

    @Override
    public void showInavlidateTokenMsg(String errMsg) {

    }

    @Override
    public void logoutSuccess() {
        // After a successful unregister, the same local logout clears the saved login and returns
        // to the login screen.
        ToastCommon.showMyToast(getContext(), "注销成功");
        logout();
    }

    @Override
    public void logoutFail() {

    }
}
