package com.belnorex.base.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnorex.base.common.ActivityCollector;
import com.belnorex.base.dialog.LoadingDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;

/**
 * Base screen: data-binding content, tracking in ActivityCollector, status bar, RxBus
 * registration, then init(). Subclasses that skip super.init() lose nothing: the set-up is done in
 * onCreate.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    protected B mBinding;
    protected ImmersionBar mImmersionBar;
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        ActivityCollector.add(this);
        if (initStatusBar()) {
            initImmersionBar();
        }
        if (hasEvent()) {
            RxBus.get().register(this);
        }
        init();
    }

    protected abstract int getLayoutId();

    protected void init() {
    }

    /**
     * The view pushed below the status bar, or null when the screen has no common title bar.
     */
    protected View initCommonTitleBar() {
        return null;
    }

    protected boolean hasEvent() {
        return false;
    }

    /**
     * false means the subclass sets up the status bar itself.
     */
    protected boolean initStatusBar() {
        return true;
    }

    protected boolean setStatusBarDarkFont() {
        return false;
    }

    /**
     * Colour resource of the status bar; 0 keeps it transparent.
     */
    protected int getBarColor() {
        return 0;
    }

    protected boolean fullScreen() {
        return false;
    }

    private void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(setStatusBarDarkFont(), 0.2f);
        if (getBarColor() == 0) {
            mImmersionBar.transparentStatusBar();
        } else {
            mImmersionBar.statusBarColor(getBarColor());
        }
        View titleBar = initCommonTitleBar();
        if (titleBar != null) {
            mImmersionBar.titleBar(titleBar);
        }
        mImmersionBar.fullScreen(fullScreen()).init();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The loading dialog is created on first use and reused.
     */
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.show();
    }

    public void dismissLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        ActivityCollector.remove(this);
        if (hasEvent()) {
            RxBus.get().unregister(this);
        }
        super.onDestroy();
    }
}
