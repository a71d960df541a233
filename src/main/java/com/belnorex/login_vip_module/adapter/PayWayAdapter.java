/*
 * Lists the payment methods from the app config as rows and keeps a single selection, which
 * defaults to the first row. Tapping a different row moves selectPos and redraws every row, and
 * convert styles each row by comparing its position with selectPos. getCurrentPayWay reports the
 * payType of the selected row.
 */
package com.belnorex.login_vip_module.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnorex.base.enums.PayType;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.R;

public class PayWayAdapter extends BaseQuickAdapter<ConfigResponse.ConfigVoBean.PayWayModel, BaseViewHolder> {

    /**
     * Index into the list of the one selected row; it starts at 0, so the first configured pay way
     * is preselected.
     */
    private int selectPos = 0;

    public PayWayAdapter() {
        super(R.layout.item_payway);
        setList(AppUtil.config().getConfigVo().getPayTypeModels());
        setOnItemClickListener((adapter, view, position) -> {
            if (selectPos != position){
                selectPos = position;
                // A full redraw is used so that the old row loses its check and the new row gains
                // it in one pass.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, ConfigResponse.ConfigVoBean.PayWayModel payWayModel) {
        //payType：支付宝0，微信1
        if(payWayModel.getPayType()==PayType.aliPay.getType()){
            holder.setImageResource(R.id.mIconIv,R.mipmap.icon_payway_ali1);
            holder.setTextColor(R.id.mNameTv, Color.parseColor("#66000000"));
        } else if(payWayModel.getPayType()==PayType.wechat.getType()){
            holder.setImageResource(R.id.mIconIv,R.mipmap.icon_payway_wx1);
            holder.setTextColor(R.id.mNameTv, Color.parseColor("#66000000"));
        } else {
            holder.setImageResource(R.id.mIconIv,R.mipmap.icon_payway_kj1);
            holder.setTextColor(R.id.mNameTv, Color.parseColor("#66000000"));
        }
        // The title gets a suffix, so "微信" becomes "微信支付". The selected row gets black text and
        // the checked icon; the others get translucent grey and the unchecked icon.
        holder.setText(R.id.mNameTv, String.format("%s支付",payWayModel.getTitle()))
                .setTextColor(R.id.mNameTv,
                        selectPos == holder.getLayoutPosition() ?
                                Color.parseColor("#FF000000"): Color.parseColor("#66000000"))
                .setImageResource(R.id.mCheckIv,
                        selectPos == holder.getLayoutPosition() ?
                                R.mipmap.icon_pawway_cheak1: R.mipmap.icon_payway_cheak2);
    }

    public int getCurrentPayWay(){
        return getItem(selectPos).getPayType();
    }
}
