/*
 * Supplies the list adapter for a settings list whose six rows are fixed when it is built. Each
 * SettingItemModel pairs an icon resource with a text label, and convert copies those two values
 * into every row inflated from item_setting.
 */
package com.belnorex.module_mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnorex.module_mine.R;
import com.belnorex.module_mine.model.SettingItemModel;

import java.util.ArrayList;
import java.util.List;

public class SettingAdapter extends BaseQuickAdapter<SettingItemModel, BaseViewHolder> {

    /**
     * Built once in the constructor and passed to setList; the order of the add calls is the row
     * order, with index 0 at the top.
     */
    List<SettingItemModel> items;

    public SettingAdapter(){
        super(R.layout.item_setting);
        items = new ArrayList<>();
        items.add(new SettingItemModel(R.mipmap.icon_setting_item1, "历史记录"));
        items.add(new SettingItemModel(R.mipmap.icon_setting_item2, "收藏中心"));
        items.add(new SettingItemModel(R.mipmap.icon_setting_item3, "联系我们"));
        items.add(new SettingItemModel(R.mipmap.icon_setting_item4, "用户反馈"));
        items.add(new SettingItemModel(R.mipmap.icon_setting_item5, "协议信息"));
        items.add(new SettingItemModel(R.mipmap.icon_setting_item6, "版本信息"));


        // Positions 0 to 5 follow the add calls above, so inserting an entry shifts every later
        // position by one.
        setList(items);


    }


    @Override
    protected void convert(BaseViewHolder holder, SettingItemModel model) {
        // setText and setImageResource each return the holder, which lets the two calls chain: the
        // label goes into mContentTv and the icon into mIconIv.
        holder
                .setText(R.id.mContentTv, model.getContent())
                .setImageResource(R.id.mIconIv, model.getIconRes());
    }

}
