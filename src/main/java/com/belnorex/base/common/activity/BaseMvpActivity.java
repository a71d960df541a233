package com.belnorex.base.common.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.belnorex.base.presenter.BasePresenter;
import com.belnorex.base.presenter.BaseView;

/**
 * BaseActivity with a presenter. The presenter is created and given this view before onCreate
 * runs, so init() can use mPresenter even when it skips super.init().
 */
public abstract class BaseMvpActivity<B extends ViewDataBinding, V extends BaseView, P extends BasePresenter<V>>
        extends BaseActivity<B> implements BaseView {

    protected P mPresenter;

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        mPresenter.mView = (V) this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewStart() {
        showLoading();
    }

    @Override
    public void onViewEnd() {
        dismissLoading();
    }

    @Override
    public void showErrMsg(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void showInavlidateTokenMsg(String errMsg) {
        showToast(errMsg);
    }
}
