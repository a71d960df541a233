package com.belnorex.module_advert.ui;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.common.activity.BaseActivity;
import com.belnorex.base.enums.LauncherIntent;
import com.belnorex.base.model.AdvertModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.module_advert.R;
import com.belnorex.module_advert.databinding.AdActivityLauncherBinding;
import com.bumptech.glide.Glide;

/**
 * Advert launch page. Shows the launch advert for 3 seconds (or until skipped), then goes on to
 * the screen LauncherActivity asked for: home → input page, login → login page.
 */
public class AdvertLauncherActivity extends BaseActivity<AdActivityLauncherBinding> {

    private static final long SHOW_TIME = 3000;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mGoOnRunnable = this::goOn;
    private int launcherIntent;

    @Override
    protected int getLayoutId() {
        return R.layout.ad_activity_launcher;
    }

    @Override
    protected boolean fullScreen() {
        return true;
    }

    @Override
    protected void init() {
        super.init();
        launcherIntent = getIntent().getIntExtra("router_param_ad_launcher_intent", LauncherIntent.home.getType());
        AdvertModel.ResourceVoBean.LaunchVoBean launchVo = AppUtil.advertModel.getResourceVo().getLaunchVo();
        if (launchVo != null) {
            Glide.with(this).load(launchVo.getImageUrl()).into(mBinding.mContentIv);
            mBinding.mContentTv.setText(launchVo.getContent());
            // The target opens above the next screen, so backing out of it lands there.
            mBinding.mContentIv.setOnClickListener(v -> {
                goOn();
                AppUtil.urlScheme(this, launchVo.getTargetType(), launchVo.getTargetUrl());
            });
        }
        mBinding.mSkipTv.setOnClickListener(v -> goOn());
        mHandler.postDelayed(mGoOnRunnable, SHOW_TIME);
    }

    /**
     * Runs once: by the skip button, a tap on the advert or the countdown, whichever comes first.
     */
    private void goOn() {
        mHandler.removeCallbacks(mGoOnRunnable);
        if (isFinishing()) {
            return;
        }
        if (launcherIntent == LauncherIntent.login.getType()) {
            ARouter.getInstance().build("/login_vip/login").navigation();
        } else {
            ARouter.getInstance().build("/translate/input").navigation();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mGoOnRunnable);
        super.onDestroy();
    }
}
