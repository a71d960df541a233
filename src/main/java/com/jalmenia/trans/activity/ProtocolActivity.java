package com.jalmenia.trans.activity;

import android.view.View;

import com.belnorex.base.common.activity.BaseActivity;
import com.belnorex.base.utils.ContentParse;
import com.jalmenia.trans.R;
import com.jalmenia.trans.databinding.ActivityProtocolBinding;

/**
 * Shows one protocol document. jumpType (3 to 7, see ContentParse.JumpEnum) picks the title and
 * the page, which is loaded from the server address: server_url + "protocol/" + jumpType.
 */
public class ProtocolActivity extends BaseActivity<ActivityProtocolBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected View initCommonTitleBar() {
        return mBinding.mTitle;
    }

    @Override
    protected void init() {
        super.init();
        int jumpType = getIntent().getIntExtra("jumpType", 0);
        // An unknown jumpType keeps the layout's title; the page request is made either way.
        ContentParse.JumpEnum jumpEnum = ContentParse.JumpEnum.of(jumpType);
        if (jumpEnum != null) {
            mBinding.mTitle.setTitle(jumpEnum.getTitle());
        }
        mBinding.mWebView.loadUrl(getString(R.string.server_url) + "protocol/" + jumpType);
    }
}
