/*
 * Gates VIP-only features on the stored membership expiry, through one shared instance.
 */
package com.belnorex.base.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.enums.VipType;

public class VipUtil {

    private static final VipUtil INSTANCE = new VipUtil();

    public static VipUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Runs callback only for a VIP; anyone else is sent to the VIP page.
     */
    public void checkCanUseVipFunction(Context context, VipCallback callback) {
        // isVip rereads the saved login on every call, so a newly saved login counts at once.
        if (AppUtil.isVip()) {
            callback.onVip();
        } else {
            // callback is never called on this path; after buying on the VIP page, the caller has
            // to start the feature again.
            ARouter.getInstance().build("/login_vip/vip")
                    .withInt("router_param_vip_type", VipType.normal.getType())
                    .navigation(context);
        }
    }

    public interface VipCallback {
        void onVip();
    }
}
