/*
 * Shows one row per protocol target of the VIP offer, with each row's text set to the target's
 * title.
 */
package com.belnorex.module_advert.adapter;

import com.belnorex.base.model.AdvertModel;
import com.belnorex.module_advert.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Protocol links under the VIP offer of AdInterceptDialog, one title per link.
 */
public class AdProtocolAdapter extends BaseQuickAdapter<AdvertModel.ResourceVoBean.VipVoBean.TargetVosBean, BaseViewHolder> {

    public AdProtocolAdapter() {
        // Uses ad_item_protocol for every row and starts without data, so the list is supplied
        // later.
        super(R.layout.ad_item_protocol);
    }

    @Override
    protected void convert(BaseViewHolder holder, AdvertModel.ResourceVoBean.VipVoBean.TargetVosBean item) {
        // A null title is handed to setText as it is.
        holder.setText(R.id.mContentTv, item.getTitle());
    }
}
