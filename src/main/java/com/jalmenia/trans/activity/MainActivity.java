/*
 * Hosts the main screen with a left drawer and a horizontal list. It intercepts the back key, so
 * leaving the app first shows an advert intercept dialog when that applies, or otherwise needs a
 * second back press within two seconds.
 */
package com.jalmenia.trans.activity;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jalmenia.trans.R;
import com.jalmenia.trans.databinding.ActivityMainBinding;
import com.belnorex.base.common.ActivityCollector;
import com.belnorex.base.common.activity.BaseActivity;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.module_advert.dialog.AdInterceptDialog;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean hasEvent() {
        return true;
    }

    @Override
    protected boolean initStatusBar() {
        return false;
    }

    /**
     * Time of the last back press that showed the exit toast; the starting value 0 means the first
     * press always shows it.
     */
    private long time = 0L;

    private boolean isStatusBarTrans = false;
    private boolean isOpenAnim = false;

    @Override
    protected void init() {
        // Injects ARouter fields, then uses ImmersionBar to make the status bar transparent and
        // pad mTitle below it.
        ARouter.getInstance().inject(this);
        mImmersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(setStatusBarDarkFont(), 0f)
                .titleBar(mBinding.mTitle, true)
                .transparentStatusBar();
        mImmersionBar.init();
        mBinding.setHandler(new MainHandler());
        mBinding.mDrawerLy.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                if (!isStatusBarTrans) {
                    isStatusBarTrans = true;
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                isStatusBarTrans = false;
            }
        });
        mBinding.mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    public class MainHandler {
        /**
         * Only the settings icon is handled, and it opens the drawer from the left.
         */
        public void onClick(View view) {
            if (view.getId() == R.id.mSettingIv) {
                mBinding.mDrawerLy.openDrawer(Gravity.LEFT);
            }
        }
    }

    private void exit() {
        // While the intercept dialog has not been shown and the VIP switch is on, back shows that
        // dialog instead of exiting. Otherwise, a press at 10000 ms with time at 0 shows the toast
        // and stores 10000; a press at 11500 is 1500 ms later, not over 2000, so every activity is
        // cleared.
        if (!AdInterceptDialog.hadShowInterceptDialog && AppUtil.advertModel.getSwitchVo().isHasVip()) {
            new AdInterceptDialog(this)
                    .show(true);
        } else {
            if ((System.currentTimeMillis() - time) > 2000) {
                showToast("再点击一次退出应用程序");
                time = System.currentTimeMillis();
            } else {
                ActivityCollector.clearAll();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key-downs are consumed here, so the default back handling never runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            exit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
