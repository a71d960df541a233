/*
 * Builds a centered, non-cancelable dialog from the VIP entry of the shared advert model held in
 * AppUtil: an image, text, button label, provider and update date, plus a horizontal list of
 * protocol links. setLayout wires the views once a context exists, and the start button and each
 * link hand their target to AppUtil.urlScheme. The static flag records whether the dialog was ever
 * shown through show(true).
 */
package com.belnorex.module_advert.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belnorex.base.dialog.BaseCenterDialog;
import com.belnorex.base.enums.AdvertTargetType;
import com.belnorex.base.model.AdvertModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.CustomDecoration;
import com.belnorex.base.utils.GG_TimeUtil;
import com.belnorex.module_advert.R;
import com.belnorex.module_advert.adapter.AdProtocolAdapter;
import com.belnorex.module_advert.databinding.AdDialogInterceptBinding;

public class AdInterceptDialog extends BaseCenterDialog {

    //标记是否已经展示过
    public static boolean hadShowInterceptDialog = false;

    public AdInterceptDialog(Context context) {
        super(context);
    }

    @Override
    protected void setLayout() {
        Context context = getContext();
        if (context != null) {
            AdDialogInterceptBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(context), R.layout.ad_dialog_intercept, null, false);
            setContentView(binding.getRoot());
            // With cancel disabled, back presses and outside taps do nothing; the close icon is
            // the way out.
            setCancelable(false);

            binding.mCloseIv.setOnClickListener(v -> {
                dismiss();
            });

            AdvertModel.ResourceVoBean.VipVoBean vipVo = AppUtil.advertModel.getResourceVo().getVipVo();

            // When the VIP entry is null the layout is still shown, with only the close icon wired
            // and the fields left at their layout defaults.
            if (vipVo != null) {

                binding.mStartTv.setOnClickListener(v -> {
                    AppUtil.urlScheme(context, vipVo.getTargetType(), vipVo.getTargetUrl());
                });

                Glide.with(context).load(vipVo.getImageUrl()).into(binding.mContentIv);
                binding.mContentTv.setText(vipVo.getContent());
                binding.mStartTv.setText(vipVo.getBtnContent());
                binding.mProviderTv.setText(vipVo.getProvider());
                binding.mTimeTv.setText(GG_TimeUtil.longToString(vipVo.getUpdateTime(), "yyyy/MM/dd更新"));


                AdProtocolAdapter adapter = new AdProtocolAdapter();

                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    AdvertModel.ResourceVoBean.VipVoBean.TargetVosBean item = adapter.getItem(position);
                    // Links always open with the in-app web view type, whatever target type the
                    // item carries; only its URL is used.
                    AppUtil.urlScheme(context, AdvertTargetType.inAppWebView.getType(), item.getTargetUrl());
                });

                binding.mProRv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                CustomDecoration customDecoration = new CustomDecoration(context, RecyclerView.HORIZONTAL, false);
                Resources resources = context.getResources();
                // The divider drawable is optional; if it cannot be loaded, the decoration is
                // added without setDrawable being called.
                if (resources != null) {
                    Drawable drawable = resources.getDrawable(R.drawable.shape_divider_layer, null);
                    if (drawable != null) {
                        customDecoration.setDrawable(drawable);
                    }
                }

                binding.mProRv.addItemDecoration(customDecoration);
                binding.mProRv.setAdapter(adapter);
                adapter.setList(vipVo.getTargetVos());
            }
        }
    }

    public void show(boolean isFirst) {
        // The flag is set after showing, and only in the first-time case, so show(false) calls
        // never mark it.
        super.show();
        if (isFirst) hadShowInterceptDialog = true;
    }
}
