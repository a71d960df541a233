/*
 * Shows the advert tabs in a list, one row per tab, with its title as the row text.
 */
package com.belnorex.module_advert.adapter;

import com.belnorex.base.model.AdvertModel;
import com.belnorex.module_advert.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Rows of the advert tab list, one title per tab.
 */
public class AdTabAdapter extends BaseQuickAdapter<AdvertModel.ResourceVoBean.TabsBean, BaseViewHolder> {

    public AdTabAdapter(List<AdvertModel.ResourceVoBean.TabsBean> data) {
        // The given list becomes the adapter's data and each row uses ad_item_tab.
        super(R.layout.ad_item_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AdvertModel.ResourceVoBean.TabsBean item) {
        // Fills the row's single text view from the tab's title.
        holder.setText(R.id.mContentTv, item.getTitle());
    }
}
