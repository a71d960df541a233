/*
 * RelativeLayout that shows a floating menu where viewBtn4 toggles viewBtn5 and, when the advert
 * config's tab switch is on, viewBtn6. Opening makes the extra buttons visible and then slides
 * them up. Closing slides them back and hides them. viewList fixes the order that sets each
 * button's offset, and isOpenAnim tracks which way the next tap goes.
 */
package com.belnorex.module_translate;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.VipUtil;

import java.util.ArrayList;
import java.util.List;

public class PullDown1Activity extends RelativeLayout {

    private Context mContext;
    private boolean isStatusBarTrans = false;
    private boolean isOpenAnim = false;
    private List<TextView> viewList = new ArrayList<>();
    /**
     * Base vertical offset in pixels per list position. Position i moves to spaceNumber * i, so
     * viewBtn5 goes to -280 and viewBtn6 to -560.
     */
    private int spaceNumber = -280;

    public PullDown1Activity(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.activity_pull_down1, this);

        findViewById(R.id.viewBtn4).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab switch is read again on every tap, while viewList reflects it only as of
                // construction.
                if (isOpenAnim) {
                    isOpenAnim = false;
                    closeAnim();

                    findViewById(R.id.viewBtn5).setVisibility(GONE);
                    if (AppUtil.advertModel.getSwitchVo().isHasTab()) {
                        findViewById(R.id.viewBtn6).setVisibility(GONE);
                    }

                } else {
                    findViewById(R.id.viewBtn5).setVisibility(VISIBLE);
                    if (AppUtil.advertModel.getSwitchVo().isHasTab()) {
                        findViewById(R.id.viewBtn6).setVisibility(VISIBLE);
                    }
                    isOpenAnim = true;
                    startAnim();
                }
            }
        });


        // Navigation to the record route runs only through the VIP check's callback.
        findViewById(R.id.viewBtn5).setOnClickListener(view -> VipUtil.getInstance().checkCanUseVipFunction(getContext(), () -> ARouter.getInstance().build("/translate/record").navigation()));

        findViewById(R.id.viewBtn6).setOnClickListener(v -> ARouter.getInstance().build("/advert/tab").navigation());


        viewList.add(findViewById(R.id.viewBtn4));
        viewList.add(findViewById(R.id.viewBtn5));

        // viewBtn6 joins the animation list only if the tab switch is on when this view is built.
        if (AppUtil.advertModel.getSwitchVo().isHasTab()) {
            viewList.add(findViewById(R.id.viewBtn6));
        }


    }


    public void startAnim() {

        // The loop starts at 1 because index 0 is the toggle button viewBtn4, which stays in
        // place.
        for (int i = 1; i < viewList.size(); i++) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(viewList.get(i), "translationY", 0, spaceNumber * i);
            objectAnimator.setDuration(200);
            // Both directions wait 100 ms and then run for 200 ms. Opening bounces and closing
            // decelerates.
            objectAnimator.setStartDelay(100);
            objectAnimator.setInterpolator(new BounceInterpolator());

            objectAnimator.start();
        }

    }

    public void closeAnim() {

        for (int i = 1; i < viewList.size(); i++) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(viewList.get(i), "translationY", spaceNumber * i, 0);
            objectAnimator.setDuration(200);
            objectAnimator.setStartDelay(100);
            objectAnimator.setInterpolator(new DecelerateInterpolator());

            objectAnimator.start();
        }
    }

}
