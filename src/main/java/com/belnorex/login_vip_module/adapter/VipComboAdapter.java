/*
 * Shows VIP plan options as selectable cards; the adapter loads no data itself. Tapping a
 * different card moves selectPos and redraws all cards, and convert swaps the background and text
 * colours by comparing each row's position with selectPos. getCurrentItem returns the selected
 * plan, which is the first one until the user taps another.
 */
package com.belnorex.login_vip_module.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnorex.base.model.VipComboModel;
import com.belnorex.base.utils.TextUtil;
import com.belnorex.login_vip_module.R;

public class VipComboAdapter extends BaseQuickAdapter<VipComboModel, BaseViewHolder> {

    private int selectPos = 0;

    public VipComboAdapter() {
        super(R.layout.item_vip_combo);
        setOnItemClickListener((adapter, view, position) -> {
            if (selectPos != position){
                selectPos = position;
                // Redrawing every row lets both the old and the new card change their background
                // in one pass.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, VipComboModel vipComboModel) {
        // The position is read from the holder at bind time, so the selected styling follows
        // whichever row sits at selectPos.
        boolean isSelected = holder.getLayoutPosition() == selectPos;
        holder.setBackgroundResource(R.id.mContentLy, isSelected ? R.mipmap.shape_vip_como1 : R.mipmap.shape_vip_combo2)
                .setText(R.id.mMonthTv, vipComboModel.getMonthTip())
                .setTextColor(R.id.mMonthTv,
                        Color.parseColor(isSelected ? "#FF4DFF4D" : "#FF000000"))
                .setTextColor(R.id.mPriceTv,
                        Color.parseColor(!isSelected ? "#FF000000" : "#FF4DFF4D"));

        TextView priceTv = holder.getView(R.id.mPriceTv);
        // The price gets a ￥ prefix, so rmb "68" shows as "￥68", and its size is styled through
        // TextUtil.setSpecifyTextSize.
        priceTv.setText(TextUtil.setSpecifyTextSize(String.format("￥%s",vipComboModel.getRmb()),
                14,0,1));
    }

    /**
     * Returns the plan at selectPos, the first plan if the user has not tapped another.
     */
    public VipComboModel getCurrentItem(){
        return getItem(selectPos);
    }
}
