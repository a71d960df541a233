/*
 * Shows a two-page guide in a ViewPager2 with one button, then sends the user on through ARouter
 * and closes. The field selectOn counts button taps, but it is also reset to the current page
 * whenever a page is selected, so taps and swipes share it. The second tap, or the back key at any
 * time, routes to the VIP page when the config's VIP page state is nonzero and the user is not
 * VIP. Otherwise it routes to the translate input page. Either way the activity then finishes.
 */
package com.jalmenia.trans;

import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalmenia.trans.databinding.ActivitySteerBinding;
import com.jalmenia.trans.steerfragment.Steer1Fragment;
import com.jalmenia.trans.steerfragment.Steer2Fragment;
import com.belnorex.base.adapter.ViewPagerAdapter;
import com.belnorex.base.common.activity.BaseActivity;
import com.belnorex.base.db.DBManager;
import com.belnorex.base.enums.VipType;
import com.belnorex.base.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class SteerActivity extends BaseActivity<ActivitySteerBinding> {

    /**
     * Holds 0 or 1 while paging and reaches 2 only on the tap that leaves.
     */
    private int selectOn =  0;


    @Override
    protected void init() {
        super.init();

        List<Fragment> list = new ArrayList<Fragment>();

        DBManager.initDB(this);

        // Initialises the database first, then passes it the user id taken from the stored login
        // response.
        DBManager.insertItemtoUserloggedtb(AppUtil.getLoginResponse().getUserVo().getUserId());

        list.add(new Steer1Fragment());
        list.add(new Steer2Fragment());
        ViewPagerAdapter adapter = new ViewPagerAdapter(this);
        adapter.setFragments(list);
        mBinding.viewPagerSteer.setAdapter(adapter);
        mBinding.viewPagerSteer.setCurrentItem(1);
        // Net effect: the pager starts on page 0.
        mBinding.viewPagerSteer.setCurrentItem(0);

        mBinding.btmGoOn.setOnClickListener(view -> {
            // Trace: starting on page 0, the first tap makes this 1 and moves to page 1, and the
            // second tap makes it 2 and leaves. After a swipe to page 1 the callback has already
            // set it to 1, so a single tap leaves.
            selectOn++ ;
            if (selectOn == 1)
            {
                mBinding.btmGoOn.setText("立即体验");
                mBinding.viewPagerSteer.setCurrentItem(1);
            }else if (selectOn == 2)
            {
                if (AppUtil.config().getConfigVo().getVipPageState() != 0 && !AppUtil.isVip()) {
                    ARouter.getInstance().build("/login_vip/vip")
                            .withInt("router_param_vip_type", VipType.guide.getType())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/translate/input")
                            .navigation();
                }
                // Runs after the route has been started, which removes the guide from the back
                // stack.
                finish();
            }
        });

        mBinding.viewPagerSteer.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swiping back to page 0 resets the count, so the next tap only advances a page
                // again.
                selectOn = position;
                if (position == 0)
                {
                    mBinding.btmGoOn.setText("下一页");
                }else  if (position == 1)
                {
                    mBinding.btmGoOn.setText("立即体验");
                }
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event is handled. It routes the same way as the second tap and
        // returns true, so the default back handling does not also run. Other keys go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (AppUtil.config().getConfigVo().getVipPageState() != 0 && !AppUtil.isVip()) {
                ARouter.getInstance().build("/login_vip/vip")
                        .withInt("router_param_vip_type", VipType.guide.getType())
                        .navigation();
            } else {
                ARouter.getInstance().build("/translate/input")
                        .navigation();
            }

            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getBarColor() {
        return R.color.trans;
    }

    @Override
    protected boolean setStatusBarDarkFont() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_steer;
    }
}
