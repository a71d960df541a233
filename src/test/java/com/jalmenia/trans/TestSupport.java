package com.jalmenia.trans;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.belnorex.base.common.ActivityCollector;
import com.belnorex.base.common.BaseConstant;
import com.belnorex.base.model.AdvertModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.module_advert.dialog.AdInterceptDialog;
import com.hwangjr.rxbus.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by the tests: the server, a clean process state, and waiting for results. */
public final class TestSupport {

    /** Screens created in the previous test: Robolectric never destroys them, so they stay on RxBus. */
    private static final List<Activity> created = new ArrayList<>();

    private TestSupport() {
    }

    public static int serverPort() {
        return Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort();
    }

    /**
     * Starts the server stand-in on the port of the app's setting and clears what a process keeps
     * in statics (Robolectric keeps them from one test to the next), billing back to unpaid.
     */
    public static void startServer() {
        StandInServer.start(serverPort());
        ActivityCollector.clearAll();
        for (Activity activity : created) {
            try {
                RxBus.get().unregister(activity);
            } catch (IllegalArgumentException notRegistered) {
                // only screens with hasEvent() are registered
            }
        }
        created.clear();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                created.add(activity);
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
        BaseConstant.PROXY_SERVER_URL = "";
        AppUtil.advertModel = new AdvertModel();
        AppUtil.isClickShortCut = false;
        AdInterceptDialog.hadShowInterceptDialog = false;
        billing(false);
    }

    /**
     * Sets the billing stand-ins (Alipay and WeChat pay) to answer paid or unpaid. Their switches
     * are private, so only this test code can reach them.
     */
    public static void billing(boolean paid) {
        try {
            Field alipay = PayTask.class.getDeclaredField("resultStatus");
            alipay.setAccessible(true);
            alipay.set(null, paid ? "9000" : "6001");
            Field wechat = WXAPIFactory.class.getDeclaredField("payErrCode");
            wechat.setAccessible(true);
            wechat.set(null, paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until nothing is left to do now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (requests run on io threads), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        idle();
    }
}
