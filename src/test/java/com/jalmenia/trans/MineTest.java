/*
 * Robolectric tests of the feedback, agreement, settings, permission and guide screens, along with
 * the static helpers that MainTest imports. agree starts the server and passes the launcher's
 * consent dialog. next polls the application's started-activity queue and removes the intent it
 * returns. route starts a screen by path and returns its intent, and open builds the activity from
 * that intent. login runs the real LoginPresenter against StandInServer and waits until the
 * session is saved. The tests combine these helpers: route or a click, then next, then is or open,
 * and dialog for confirmations through leftBtn.
 */
package com.jalmenia.trans;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.presenter.login.LoginPresenter;
import com.belnorex.base.presenter.login.LoginView;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.GsonUtil;
import com.belnorex.login_vip_module.activity.LoginActivity;
import com.belnorex.login_vip_module.activity.VipActivity;
import com.belnorex.module_mine.activity.FeedbackActivity;
import com.belnorex.module_mine.activity.agreementActivity;
import com.belnorex.module_translate.activity.InputTranslateActivity;
import com.jalmenia.trans.activity.HadCollectInfoActivity;
import com.jalmenia.trans.activity.LauncherActivity;
import com.jalmenia.trans.activity.ProtocolActivity;
import com.yy.permission_module.activity.PermissionsActivity;
import com.yy.permission_module.util.PermissionDescriptionConvert;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;

import static android.Manifest.permission.BODY_SENSORS_BACKGROUND;
import static android.Manifest.permission.RECORD_AUDIO;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * The same text is expected in the permission row, in the description dialog, and from
     * PermissionDescriptionConvert.
     */
    static final String MIC = "麦克风权限：用于语音翻译时录制您说的话";
    Application app;

    @Before
    public void setUp() {
        // The application is read per test because Robolectric supplies a new one for each test.
        app = RuntimeEnvironment.getApplication();
        agree();
    }

    /** First start, agree: config saved, server resolved. */
    static void agree() {
        // The server must be up, and statics reset, before the launcher requests its config.
        TestSupport.startServer();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // This assumes the latest dialog is the consent dialog; a different dialog would have no
        // mConfirmTv and the click would throw.
        ShadowDialog.getLatestDialog().findViewById(R.id.mConfirmTv).performClick();
        // This consumes the intent the launcher starts after consent, so it cannot be mistaken for
        // a later screen.
        next();
    }

    static Intent next() {
        // A one-element array lets the lambda store the intent it polled.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns. Polling idles the main looper
        // between tries and gives up after 10 s with an AssertionError.
        TestSupport.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    static Intent route(String path) {
        // ARouter resolves the path and starts the screen; the screen is then picked up from the
        // queue, not launched here.
        ARouter.getInstance().build(path).navigation();
        return next();
    }

    static <T extends Activity> T open(Intent i) throws Exception {
        // The class comes from the intent's component, so an intent carrying only an action would
        // throw here. Passing the intent on delivers its extras to the screen, and setup runs the
        // screen to resumed.
        return Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
    }

    static void is(Class<?> screen, Intent i) {
        // Names are compared because the intent carries only the class name.
        assertEquals(screen.getName(), i.getComponent().getClassName());
    }

    static String text(View root, int id) {
        // This throws if the id is missing or the view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dismissed latest dialog fails this assertion. The decor view is returned so its ids
        // can be looked up.
        assertTrue(d.isShowing());
        return d.getWindow().getDecorView();
    }

    /** Phone login through the real presenter. */
    static void login(String phone) {
        LoginPresenter p = new LoginPresenter();
        // The presenter's view is a proxy that acts only on loginSuccess, storing the LoginModel
        // as the session; every other callback does nothing.
        p.mView = (LoginView) Proxy.newProxyInstance(LoginView.class.getClassLoader(), new Class<?>[]{LoginView.class}, (o, m, a) -> {
            if (m.getName().equals("loginSuccess")) AppUtil.saveLoginResponse((LoginModel) a[0]);
            return null;
        });
        // StandInServer records the code it issues for this phone, and that code is then sent back
        // to log in.
        p.getCode(phone);
        // The request runs on an io thread, so this waits until the code exists.
        TestSupport.waitFor(() -> StandInServer.lastCode(phone) != null);
        p.phoneLogin(phone, StandInServer.lastCode(phone));
        TestSupport.waitFor(AppUtil::isLogin);
    }

    /** Feedback: commit needs both fields; the server gets the feedback; toast and close. */
    @Test
    public void feedbackIsSentThenClosed() {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        View commit = a.findViewById(R.id.commit);
        ((EditText) a.findViewById(R.id.edtContent)).setText(" 翻译很准 ");
        // Content alone leaves commit disabled; a contact is also needed.
        assertFalse(commit.isEnabled());
        ((EditText) a.findViewById(R.id.edtContact)).setText("13800000008");
        assertTrue(commit.isEnabled());
        // The list may hold posts from earlier tests. n marks where this post will land, and the
        // same list is read again after the click.
        List<String[]> got = StandInServer.feedback(TestSupport.serverPort());
        int n = got.size();
        commit.performClick();
        // The post is asynchronous. The screen finishing marks the end, and only then are the
        // toast and the stored entry checked.
        TestSupport.waitFor(a::isFinishing);
        assertEquals("提交成功，我们将尽快联系您", ShadowToast.getTextOfLatestToast());
        assertEquals("翻译很准", got.get(n)[0]);
        assertEquals("13800000008", got.get(n)[1]);
    }

    /** Feedback: blank content or contact only toasts, nothing sent; content cut to 200. */
    @Test
    public void feedbackRules() {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText content = a.findViewById(R.id.edtContent), contact = a.findViewById(R.id.edtContact);
        View commit = a.findViewById(R.id.commit);
        List<String[]> got = StandInServer.feedback(TestSupport.serverPort());
        int n = got.size();
        content.setText("   ");
        contact.setText("qq 123");
        // performClick calls the listener even on a disabled view, so the listener's own blank
        // checks are what produce these toasts.
        commit.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        content.setText("好");
        contact.setText("  ");
        assertFalse(commit.isEnabled());
        shadowOf(a.getMainLooper()).idleFor(Duration.ofSeconds(2));
        commit.performClick();
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        // 250 characters are entered but the field keeps 200, and a toast reports the limit.
        content.setText("字".repeat(250));
        assertEquals(200, content.length());
        assertEquals("反馈内容最多200个字", ShadowToast.getTextOfLatestToast());
        // Pending work is flushed first, so an unchanged size shows that none of the three
        // attempts was posted.
        TestSupport.idle();
        assertEquals(n, got.size());
        assertFalse(a.isFinishing());
    }

    /** Agreement page: documents 3..7, collected info, permissions, account deletion. */
    @Test
    public void agreementPage() throws Exception {
        // A logged-in account is needed for the deletion at the end.
        login("13800000009");
        agreementActivity a = Robolectric.buildActivity(agreementActivity.class).setup().get();
        int[] docs = {R.id.user_agreement_agreement, R.id.user_privacypolicy, R.id.user_personallist, R.id.user_sdk, R.id.child_privacy};
        for (int k = 0; k < docs.length; k++) {
            a.findViewById(docs[k]).performClick();
            Intent doc = next();
            is(ProtocolActivity.class, doc);
            // The array order pairs each entry with its jumpType: user agreement 3, privacy policy
            // 4, personal list 5, SDK 6, child privacy 7.
            assertEquals(k + 3, doc.getIntExtra("jumpType", 0));
        }
        a.findViewById(R.id.had_collect_info).performClick();
        HadCollectInfoActivity info = open(next());
        assertTrue(MainTest.hasText(info.getWindow().getDecorView(), "手机号码"));
        a.findViewById(R.id.permission).performClick();
        is(PermissionsActivity.class, next());
        // logout here means account deletion. Confirming it opens login, toasts, clears the
        // session and finishes the page.
        a.findViewById(R.id.logout).performClick();
        assertEquals("注销账号", text(dialog(), R.id.baseDialogTitleTv));
        dialog().findViewById(R.id.leftBtn).performClick();
        is(LoginActivity.class, next());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtil.isLogin());
        assertTrue(a.isFinishing());
    }

    /** Settings: documents, sign out, account deletion. */
    @Test
    public void settings() throws Exception {
        Activity s = open(route("/mine/setting_activity"));
        int[] docs = {R.id.termsUser, R.id.termsPrivacy, R.id.termsManifest, R.id.termsSdk};
        // The four documents open with jumpType 3 to 6 even before any login.
        for (int k = 0; k < docs.length; k++) {
            s.findViewById(docs[k]).performClick();
            assertEquals(k + 3, next().getIntExtra("jumpType", 0));
        }
        login("13800000010");
        // exit is the sign-out; logout below is the account deletion. Both are confirmed through
        // leftBtn.
        s.findViewById(R.id.exit).performClick();
        assertEquals("退出登录", text(dialog(), R.id.baseDialogTitleTv));
        dialog().findViewById(R.id.leftBtn).performClick();
        is(LoginActivity.class, next());
        assertFalse(AppUtil.isLogin());
        assertTrue(s.isFinishing());
        // The first screen has finished and the session is cleared, so a new screen and a new
        // login are needed.
        s = open(route("/mine/setting_activity"));
        login("13800000010");
        s.findViewById(R.id.logout).performClick();
        dialog().findViewById(R.id.leftBtn).performClick();
        is(LoginActivity.class, next());
        assertFalse(AppUtil.isLogin());
        assertTrue(s.isFinishing());
    }

    /** Permissions page: RECORD_AUDIO's state and text; request, then the setting dialog. */
    @Test
    public void permissionsPage() throws Exception {
        open(route("/mine/setting_activity")).findViewById(R.id.permission).performClick();
        PermissionsActivity p = open(next());
        ViewGroup rv = p.findViewById(R.id.mRv);
        // The list holds exactly one row, the microphone permission.
        assertEquals(1, rv.getChildCount());
        assertEquals("未开启", text(rv.getChildAt(0), R.id.mStateTv));
        assertEquals(MIC, text(rv.getChildAt(0), R.id.mDescTv));
        rv.getChildAt(0).performClick();
        // A reference to the description dialog is kept so the test can later check that it
        // closes.
        Dialog description = ShadowDialog.getLatestDialog();
        assertEquals(MIC, text(dialog(), R.id.descriptionContentTv));
        assertArrayEquals(new String[]{RECORD_AUDIO}, shadowOf(p).getLastRequestedPermission().requestedPermissions);
        shadowOf(app).grantPermissions(RECORD_AUDIO);
        // The result is delivered by hand with request code 1001 and grant result 0, which is
        // PERMISSION_GRANTED.
        p.onRequestPermissionsResult(1001, new String[]{RECORD_AUDIO}, new int[]{0});
        TestSupport.idle();
        assertFalse(description.isShowing());
        assertEquals("已开启", text(rv.getChildAt(0), R.id.mStateTv));
        rv.getChildAt(0).performClick();
        assertTrue(text(dialog(), R.id.titleTv).endsWith("权限已开启，如需关闭请前往设置"));
        dialog().findViewById(R.id.goToSettingTv).performClick();
        // The settings intent carries only an action, so its action is compared rather than a
        // class.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next().getAction());
    }

    /** RECORD_AUDIO gives the registered text once; background sensors alone or an unknown permission nothing. */
    @Test
    public void permissionDescriptions() {
        // A repeated permission yields its text once.
        assertEquals(MIC, PermissionDescriptionConvert.getPermissionDescription(app, List.of(RECORD_AUDIO, RECORD_AUDIO)));
        // Background body sensors on its own yields an empty string; an unknown permission yields
        // no names.
        assertEquals("", PermissionDescriptionConvert.getPermissionDescription(app, List.of(BODY_SENSORS_BACKGROUND)));
        assertTrue(PermissionDescriptionConvert.permissionsToNames(app, List.of("android.permission.NO_SUCH")).isEmpty());
    }

    /** Guide: user recorded; tap shows page 2, the next opens the VIP page. */
    @Test
    public void guide() throws Exception {
        login("13800000012");
        Activity g = open(route("/mine/steer_activity"));
        // The guide screen's database is read directly. The last row must be the newest insert and
        // must hold the logged-in user's id.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("trans.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT userId FROM Userloggedtb", null)) {
            assertTrue(c.moveToLast());
            assertEquals(AppUtil.getLoginResponse().getUserVo().getUserId(), c.getString(0));
        }
        TextView button = g.findViewById(R.id.btmGoOn);
        assertEquals("下一页", button.getText().toString());
        // The first tap moves to page index 1 and changes the label; the second opens VIP with
        // type 1 and finishes the guide.
        button.performClick();
        assertEquals("立即体验", button.getText().toString());
        assertEquals(1, ((ViewPager2) g.findViewById(R.id.viewPagerSteer)).getCurrentItem());
        button.performClick();
        Intent vip = next();
        is(VipActivity.class, vip);
        assertEquals(1, vip.getIntExtra("router_param_vip_type", 0));
        assertTrue(g.isFinishing());
    }

    /** Guide: back opens the VIP page; a VIP swiped to page 2 goes to input in one tap. */
    @Test
    public void guideBackAndVip() throws Exception {
        login("13800000011");
        Activity g = open(route("/mine/steer_activity"));
        g.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        is(VipActivity.class, next());
        assertTrue(g.isFinishing());
        // The new session's vipExpireTime is now plus 86,400,000 ms (24 hours), replacing the
        // login above with a VIP account.
        AppUtil.saveLoginResponse(GsonUtil.GsonToBean("{\"token\":\"t\",\"userVo\":{\"userId\":\"7\",\"vipExpireTime\":"
                + (System.currentTimeMillis() + 86_400_000L) + "}}", LoginModel.class));
        g = open(route("/mine/steer_activity"));
        ((ViewPager2) g.findViewById(R.id.viewPagerSteer)).setCurrentItem(1);
        TextView button = g.findViewById(R.id.btmGoOn);
        assertEquals("立即体验", button.getText().toString());
        button.performClick();
        is(InputTranslateActivity.class, next());
    }
}
