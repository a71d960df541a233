/*
 * Robolectric tests of the input-translation screen, driven through its views and the intents,
 * dialogs and toasts it produces. Before each test, setUp calls startAs, which runs the launcher,
 * confirms its dialog, waits for the config and stores a login with VIP for one more day. It then
 * navigates through ARouter and builds the started InputTranslateActivity into the shared field.
 * The package-visible static helpers (startAs, saveVip, next, clip, text, click,
 * checkShareAndFullScreen) carry this flow. next() takes queued started intents in order, so each
 * navigation must be consumed before the next one is checked.
 */
package com.jalmenia.trans;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.GsonUtil;
import com.belnorex.login_vip_module.activity.LoginActivity;
import com.belnorex.login_vip_module.activity.VipActivity;
import com.belnorex.module_advert.dialog.AdInterceptDialog;
import com.belnorex.module_advert.ui.AdvertTabActivity;
import com.belnorex.module_mine.activity.FeedbackActivity;
import com.belnorex.module_mine.activity.agreementActivity;
import com.belnorex.module_mine.dialog.ContactUsDialog;
import com.belnorex.module_translate.activity.InputTranslateActivity;
import com.belnorex.module_translate.activity.RecordTranslateActivity;
import com.belnorex.module_translate.dialog.TranslateResultDialog;
import com.jalmenia.trans.activity.LauncherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    /**
     * Rebuilt by setUp before every test; all tests click and read views of this one instance.
     */
    private InputTranslateActivity activity;

    /** The launcher flow (agree → config saved), then a user whose VIP ends vipMs from now. */
    static void startAs(long vipMs) {
        TestSupport.startServer();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // Confirms the dialog the launcher showed last, then waits until the config is saved, so
        // the login stored next lands in a configured app.
        ShadowDialog.getLatestDialog().findViewById(R.id.mConfirmTv).performClick();
        TestSupport.waitFor(() -> AppUtil.config().getConfigVo() != null);
        saveVip(vipMs);
        // Drops the intents queued so far, such as the launcher's own navigation, so next() sees
        // only what the test itself triggers.
        shadowOf(app()).clearNextStartedActivities();
    }

    static void saveVip(long vipMs) {
        // Builds the login JSON by hand with vipExpireTime = now + vipMs in epoch milliseconds.
        // For example, 86_400_000 puts expiry 24 hours ahead, and -1000 puts it one second in the
        // past.
        AppUtil.saveLoginResponse(GsonUtil.GsonToBean("{\"token\":\"t\",\"userVo\":{\"userId\":\"1\",\"vipExpireTime\":"
                + (System.currentTimeMillis() + vipMs) + "}}", LoginModel.class));
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The activity the app started last, checked to be cls and built. */
    static <T extends Activity> T next(Class<T> cls) {
        // getNextStartedActivity removes and returns the oldest queued intent, or null if there is
        // none; a null then fails this helper with a NullPointerException on the next line.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static String clip() {
        return ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // TestSupport.idle() follows every click so that the assertions after it see work the
        // click queued.
        TestSupport.idle();
    }

    /** Checks the share chooser carries text, and the full-screen dialog shows it. */
    static void checkShareAndFullScreen(Activity a, String text) {
        click(a, R.id.share);
        // Sharing starts a chooser, which carries the actual ACTION_SEND intent in EXTRA_INTENT;
        // both levels are checked.
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
        click(a, R.id.fullScreen);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TranslateResultDialog);
        assertEquals(text, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mContentTv)).getText().toString());
    }

    @Before
    public void setUp() {
        // 86,400,000 ms is 24 hours, so the user counts as VIP throughout each test.
        startAs(86_400_000L);
        // The navigation queues a started intent, which next() checks is InputTranslateActivity
        // and then builds.
        ARouter.getInstance().build("/translate/input").navigation();
        activity = next(InputTranslateActivity.class);
        TestSupport.idle();
    }

    private String translate(String input) {
        ((TextView) activity.findViewById(R.id.mInputEt)).setText(input);
        ((TextView) activity.findViewById(R.id.mResultTv)).setText("");
        click(activity, R.id.fanyi_ruanjianpan);
        TestSupport.waitFor(() -> !text(activity, R.id.mResultTv).isEmpty());
        return text(activity, R.id.mResultTv);
    }

    /** Translate through the server's glossary, copy, share, full screen, clear, paste. */
    @Test
    public void translatesTextAndActsOnTheResult() {
        // The expected text comes from the test server's glossary, not from a real translation
        // service.
        assertEquals("привет, мир", translate("你好，世界"));
        assertEquals("你好，世界", text(activity, R.id.yuanwen_translate));
        // R.id.copy copies the translation and R.id.copy_translate copies the source text, as the
        // two clipboard checks show.
        click(activity, R.id.copy);
        assertEquals("привет, мир", clip());
        click(activity, R.id.copy_translate);
        assertEquals("你好，世界", clip());
        checkShareAndFullScreen(activity, "привет, мир");
        click(activity, R.id.mClearTv);
        // The concatenation is empty only if both the input and the result were cleared.
        assertEquals("", text(activity, R.id.mInputEt) + text(activity, R.id.mResultTv));
        ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("t", "谢谢"));
        // Pasting reads the clipboard text set just above into the input field.
        click(activity, R.id.tietie_ruanjianpan);
        assertEquals("谢谢", text(activity, R.id.mInputEt));
    }

    /** The drawer's items, the floating menu and double back to exit. */
    @Test
    public void drawerMenuAndBack() {
        click(activity, R.id.lianxiwomen);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ContactUsDialog);
        assertEquals("邮箱：service@example.com", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mEmailTv)).getText().toString());
        click(activity, R.id.yonghufankui);
        next(FeedbackActivity.class);
        click(activity, R.id.xieyixinxi);
        next(agreementActivity.class);
        click(activity, R.id.vip_open);
        // The drawer's VIP entry opens the VIP page with vip type 2 in the router extra.
        assertEquals(2, next(VipActivity.class).getIntent().getIntExtra("router_param_vip_type", 0));

        // viewBtn4 toggles the floating menu: the first click shows viewBtn5 and viewBtn6, and the
        // click at the end of this block hides them again.
        click(activity, R.id.viewBtn4);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewBtn5).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewBtn6).getVisibility());
        click(activity, R.id.viewBtn5);
        next(RecordTranslateActivity.class);
        click(activity, R.id.viewBtn6);
        next(AdvertTabActivity.class);
        click(activity, R.id.viewBtn4);
        assertEquals(View.GONE, activity.findViewById(R.id.viewBtn5).getVisibility());

        // The same key event is sent three times. The first press shows an ad dialog, the second
        // only toasts and leaves the activity open, and the third finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AdInterceptDialog);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再点击一次退出应用程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    /** Sign out: confirm clears the login and opens the login page. */
    @Test
    public void signOutClearsLogin() {
        click(activity, R.id.signOutTv1);
        // leftBtn is the confirm button of the sign-out dialog; the asserts after it prove the
        // login is gone.
        ShadowDialog.getLatestDialog().findViewById(R.id.leftBtn).performClick();
        TestSupport.idle();
        assertFalse(AppUtil.isLogin());
        next(LoginActivity.class);
        assertTrue(activity.isFinishing());
    }

    /** An expired membership is no VIP: translate and the record button open the VIP page. */
    @Test
    public void expiredVipOpensVipPage() {
        // Overwrites setUp's one-day login with one that expired a second ago, while the input
        // screen is already open.
        saveVip(-1000L);
        ((TextView) activity.findViewById(R.id.mInputEt)).setText("你好");
        click(activity, R.id.fanyi_ruanjianpan);
        next(VipActivity.class);
        // The result panel stays hidden, because no translation ran.
        assertEquals(View.GONE, activity.findViewById(R.id.jiegou_yuanwen_translate).getVisibility());
        click(activity, R.id.viewBtn4);
        // With VIP expired, the record button in the floating menu leads to the VIP page instead
        // of the recording screen.
        click(activity, R.id.viewBtn5);
        next(VipActivity.class);
    }

    /** Swap flips labels and the request's direction; twice is back to the start. */
    @Test
    public void swapFlipsDirection() {
        click(activity, R.id.mChangeIv);
        // The labels are joined with an arrow so that one assert checks both sides after each
        // swap.
        assertEquals("俄语→中文", text(activity, R.id.mSrcLgTv) + "→" + text(activity, R.id.mDstLgTv));
        // After one swap, Russian input comes back as Chinese; the second swap restores Chinese to
        // Russian.
        assertEquals("谢谢", translate("спасибо"));
        click(activity, R.id.mChangeIv);
        assertEquals("中文→俄语", text(activity, R.id.mSrcLgTv) + "→" + text(activity, R.id.mDstLgTv));
        assertEquals("спасибо", translate("谢谢"));
    }

    /** Blank input sends nothing; a failed request shows translateFail's toast. */
    @Test
    public void blankInputAndFailure() {
        ((TextView) activity.findViewById(R.id.mInputEt)).setText("   ");
        // Whitespace-only input is treated as empty: a toast asks for content and no result panel
        // appears.
        click(activity, R.id.fanyi_ruanjianpan);
        assertEquals("请输入要翻译的内容", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.jiegou_yuanwen_translate).getVisibility());

        // A server on the test port is started anew and stopped at once before the next request,
        // which the wait below expects to fail.
        StandInServer.start(TestSupport.serverPort()).stop();
        ((TextView) activity.findViewById(R.id.mInputEt)).setText("你好");
        click(activity, R.id.fanyi_ruanjianpan);
        // The failure is reported only by the toast, so the test waits for that text.
        TestSupport.waitFor(() -> "翻译失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
    }
}
