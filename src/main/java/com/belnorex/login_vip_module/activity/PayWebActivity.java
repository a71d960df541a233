package com.belnorex.login_vip_module.activity;

import android.view.View;
import android.webkit.WebViewClient;

import com.belnorex.base.common.activity.BaseActivity;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.databinding.ActivityPayWebBinding;

/**
 * Web pay page for PayType.bank. The URL comes from the server's order response (extra
 * ROUTER_PARAM_URL) and the page runs inside this WebView.
 */
public class PayWebActivity extends BaseActivity<ActivityPayWebBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_web;
    }

    @Override
    protected View initCommonTitleBar() {
        return mBinding.mTitle;
    }

    @Override
    protected void init() {
        super.init();
        mBinding.mTitle.setTitle("支付");
        mBinding.mWebView.getSettings().setJavaScriptEnabled(true);
        // Without a client, links on the pay page would leave the app for the browser.
        mBinding.mWebView.setWebViewClient(new WebViewClient());
        mBinding.mWebView.loadUrl(getIntent().getStringExtra("ROUTER_PARAM_URL"));
    }
}
