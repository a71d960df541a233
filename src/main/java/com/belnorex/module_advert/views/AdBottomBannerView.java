/*
 * Bottom banner that fills itself from the shared advert model when constructed: its visibility
 * comes from the banner switch, and its image and text from the banner entry. The close icon hides
 * the whole view, and a tap elsewhere on the banner opens the entry's target through
 * AppUtil.urlScheme.
 */
package com.belnorex.module_advert.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belnorex.base.model.AdvertModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.module_advert.R;

public class AdBottomBannerView extends FrameLayout {
    public AdBottomBannerView(Context context) {
        // Every constructor funnels into the three-argument one, so initView runs once per view.
        this(context,null);
    }

    public AdBottomBannerView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AdBottomBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void  initView(){
        // Visibility is decided before inflation; with the switch off the view is GONE but still
        // inflated and wired.
        setVisibility(AppUtil.advertModel.getSwitchVo().isHasBanner() ? VISIBLE : GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.ad_view_bottom_banner,this);

        AdvertModel.ResourceVoBean.BannerVoBean bannerVo = AppUtil.advertModel.getResourceVo().getBannerVo();

        // Null fields are skipped, which leaves the layout's default image or text.
        if (bannerVo.getImageUrl()!=null){
            ImageView contentIv = findViewById(R.id.mContentIv);
            Glide.with(getContext()).load(bannerVo.getImageUrl()).into(contentIv);
        }
        if (bannerVo.getContent()!=null){
            TextView contentTv = findViewById(R.id.mContentTv);
            contentTv.setText(bannerVo.getContent());
        }

        View closeView = findViewById(R.id.mCloseIv);
        closeView.setOnClickListener(v -> {
            // Hides only this view and nothing records it, so a new banner view follows the switch
            // again.
            setVisibility(GONE);
        });

        setOnClickListener(v -> {
            AppUtil.urlScheme(getContext(),bannerVo.getTargetType(),bannerVo.getTargetUrl());
        });


    }
}
