/*
 * Shows the advert tabs of the shared model as a vertical list with spacing between rows, and
 * opens a tapped tab's target through AppUtil.urlScheme using that tab's own type and URL.
 */
package com.belnorex.module_advert.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnorex.base.common.activity.BaseActivity;
import com.belnorex.base.model.AdvertModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ScreenUtil;
import com.belnorex.base.utils.SpacesItemDecoration;
import com.belnorex.module_advert.R;
import com.belnorex.module_advert.adapter.AdTabAdapter;
import com.belnorex.module_advert.databinding.AdActivityTabBinding;

public class AdvertTabActivity extends BaseActivity<AdActivityTabBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.ad_activity_tab;
    }

    @Override
    protected View initCommonTitleBar() {
        return mBinding.mTitle;
    }


    @Override
    protected void init() {
        // The tab list is read once in init; nothing here reloads it.
        AdTabAdapter adapter = new AdTabAdapter(AppUtil.advertModel.getResourceVo().getTabs());

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            AdvertModel.ResourceVoBean.TabsBean item = adapter.getItem(position);
            AppUtil.urlScheme(AdvertTabActivity.this, item.getTargetType(), item.getTargetUrl());
        });

        mBinding.mRv.setLayoutManager(new LinearLayoutManager(this));
        // The spacing values are 0 and 15 dp, converted to pixels for this screen's density by
        // ScreenUtil.dip2px.
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(0, ScreenUtil.dip2px(this, 15.0F));
        mBinding.mRv.addItemDecoration(itemDecoration);
        mBinding.mRv.setAdapter(adapter);
    }


}
