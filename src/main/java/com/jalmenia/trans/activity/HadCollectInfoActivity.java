/*
 * Shows a screen built from the activity_had_collect_info layout and gives the base activity the
 * binding's mTitle view as its common title bar.
 */
package com.jalmenia.trans.activity;

import android.view.View;

import com.jalmenia.trans.R;
import com.jalmenia.trans.databinding.ActivityHadCollectInfoBinding;
import com.belnorex.base.common.activity.BaseActivity;

public class HadCollectInfoActivity extends BaseActivity<ActivityHadCollectInfoBinding> {

    @Override
    protected View initCommonTitleBar() {
        return mBinding.mTitle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_had_collect_info;
    }
}
