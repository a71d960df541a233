/*
 * Robolectric tests of the login screens: QQ, WeChat and one-key login, the login types offered,
 * double-back exit, and phone login with its code checks and countdown. setUp runs a real first
 * start and then puts a TestScheduler in place of RxJava's computation scheduler, so
 * computation-scheduled timers move only when the test drives clock. tearDown resets RxJava and
 * destroys every screen that build collected in SCREENS. Screens are opened through ARouter
 * routes, and their started intents are read from the application shadow.
 */
package com.jalmenia.trans;

import android.app.*;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.view.*;
import android.widget.*;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.model.*;
import com.belnorex.base.utils.*;
import com.belnorex.login_vip_module.activity.*;
import com.belnorex.login_vip_module.dialog.LoginDialog;
import com.belnorex.module_translate.activity.InputTranslateActivity;
import com.jalmenia.trans.activity.LauncherActivity;
import com.tencent.connect.common.AssistActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.*;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import server.StandInServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    static final String PHONE = "13800138000";
    /**
     * Static so the static helpers can add to it; tearDown empties it, so that no screen from one
     * test stays on the event bus in the next.
     */
    static final List<ActivityController<?>> SCREENS = new ArrayList<>();
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        firstStart();
        // Installed after firstStart, so the first start does not depend on the test clock; from
        // here on, computation-scheduled timers wait for clock.triggerActions or advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        destroyAll();
    }

    /** Destroyed, screens leave the event bus. */
    static void destroyAll() {
        SCREENS.forEach(ActivityController::destroy);
        SCREENS.clear();
    }

    /** The real first start: agree, config loaded and saved. */
    static void firstStart() {
        TestSupport.startServer();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        dialogClick(R.id.mConfirmTv);
        // Waits until the server's config is saved, because the login page reads the login types
        // and the VIP page state from it.
        TestSupport.waitFor(() -> AppUtil.config().getConfigVo() != null);
        // Discards the screens the first start launched, so each test's first started intent is
        // its own.
        shadowOf(app()).clearNextStartedActivities();
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The route's screen; a VIP page in normal mode. */
    static Activity open(String path) throws Exception {
        ARouter.getInstance().build(path).withInt("router_param_vip_type", 2).navigation();
        return build(shadowOf(app()).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    static Activity build(Intent i) throws Exception {
        // Class.forName turns the intent's component name into the class Robolectric needs, and
        // the controller is kept so tearDown can destroy the screen.
        SCREENS.add(Robolectric.buildActivity((Class<Activity>) Class.forName(i.getComponent().getClassName()), i).setup());
        return SCREENS.get(SCREENS.size() - 1).get();
    }

    static Intent started() {
        TestSupport.waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return shadowOf(app()).getNextStartedActivity();
    }

    static void assertScreen(Class<?> cls, Intent i) {
        assertEquals(cls.getName(), i.getComponent().getClassName());
    }

    static void assertVipGuide(Intent i) {
        assertScreen(VipActivity.class, i);
        assertEquals(1, i.getIntExtra("router_param_vip_type", 0));
    }

    static void click(View v) {
        v.performClick();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static void dialogClick(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** QQ: the QQ stand-in's answer goes back to the login page, which logs in and opens the VIP guide. */
    @Test
    public void qqLogin() throws Exception {
        Activity login = open("/login_vip/login");
        click(login, R.id.termsCheckBox);
        click(login, R.id.mQqLy);
        // The login page starts the QQ SDK's screen for a result with request code 11101; building
        // AssistActivity from that intent and feeding its result back to the login page completes
        // the round trip.
        ShadowActivity.IntentForResult qq = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(11101, qq.requestCode);
        Activity assist = Robolectric.buildActivity(AssistActivity.class, qq.intent).setup().get();
        shadowOf(login).receiveResult(qq.intent, shadowOf(assist).getResultCode(), shadowOf(assist).getResultIntent());
        // Screens started during the QQ exchange are dropped, so started() waits for the one that
        // follows login.
        shadowOf(app()).clearNextStartedActivities();
        assertVipGuide(started());
        assertTrue(login.isFinishing() && AppUtil.isLogin());
    }

    /** WeChat: refused while it is missing; installed, its answer (WxLoginEvent) logs in. */
    @Test
    public void wechatLogin() throws Exception {
        Activity login = open("/login_vip/login");
        click(login, R.id.termsCheckBox);
        click(login, R.id.mWxLy);
        assertEquals("未安装微信,请安装后重试", toast());
        assertNull(shadowOf(app()).getNextStartedActivity());
        // Installing a package named com.tencent.mm on the shadow package manager is what lets the
        // second tap go ahead.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(wx);
        click(login, R.id.mWxLy);
        build(shadowOf(app()).getNextStartedActivity());
        assertVipGuide(started());
        assertTrue(AppUtil.isLogin());
    }

    /** Unticked terms: LoginDialog; cancel does nothing, agree ticks the box and logs in by device. */
    @Test
    public void oneKeyLoginThroughTermsDialog() throws Exception {
        Activity login = open("/login_vip/login");
        CheckBox terms = login.findViewById(R.id.termsCheckBox);
        click(login, R.id.mOkLy);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        dialogClick(R.id.mCancelTv);
        assertFalse(terms.isChecked());
        assertNull(shadowOf(app()).getNextStartedActivity());
        click(login, R.id.mOkLy);
        dialogClick(R.id.mConfirmTv);
        assertTrue(terms.isChecked());
        assertVipGuide(started());
    }

    /** Entries follow the saved login types; the phone entry takes two taps with several types, one alone. */
    @Test
    public void loginTypesAndPhoneEntry() throws Exception {
        // The loop runs twice: first with the server's three login types, then after saving a
        // config with only type 1; 3 - 2 = 1 runs the second pass, and 1 - 2 = -1 ends it.
        for (int types = 3; types > 0; types -= 2) {
            if (types == 1) {
                ConfigResponse config = AppUtil.config();
                config.getConfigVo().setLoginTypes(Collections.singletonList(1));
                AppUtil.saveConfigResponse(config);
            }
            Activity login = open("/login_vip/login");
            int shown = types == 3 ? View.VISIBLE : View.GONE;
            assertEquals(shown, login.findViewById(R.id.mQqLy).getVisibility());
            assertEquals(shown, login.findViewById(R.id.mWxLy).getVisibility());
            TextView other = login.findViewById(R.id.mOtherTv);
            // With three types, the first tap only changes the text and starts nothing, and a
            // second tap opens PhoneLoginActivity; with one type, the first tap opens it.
            assertEquals(types == 3 ? "更多登录方式" : "手机号登录", other.getText().toString());
            click(login, R.id.termsCheckBox);
            click(other);
            if (types == 3) {
                assertEquals("手机号登录>", other.getText().toString());
                assertNull(shadowOf(app()).getNextStartedActivity());
                click(other);
            }
            assertScreen(PhoneLoginActivity.class, shadowOf(app()).getNextStartedActivity());
        }
    }

    /** One back shows the hint and stays; a second within 2 s closes every screen. */
    @Test
    public void doubleBackExits() throws Exception {
        Activity login = open("/login_vip/login");
        Activity phone = open("/login_vip/phone_login");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Both key-downs are sent at once, well inside the two-second window, so the second also
        // finishes the phone screen opened on top.
        login.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再点击一次退出应用程序", toast());
        assertFalse(login.isFinishing());
        login.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(login.isFinishing() && phone.isFinishing());
    }

    private static TextView view(Activity a, int id) {
        return a.findViewById(id);
    }

    /** The phone page, a number typed and a code asked for: the countdown started. */
    private Activity getCode(String number) throws Exception {
        Activity phone = open("/login_vip/phone_login");
        view(phone, R.id.phoneEdit).setText(number);
        click(phone, R.id.getCode);
        // The code request answers asynchronously and the countdown runs on the test scheduler, so
        // each poll fires due actions until the button shows the 60-second text.
        TestSupport.waitFor(() -> {
            clock.triggerActions();
            return view(phone, R.id.getCode).getText().toString().equals("60秒后重新获取");
        });
        return phone;
    }

    /** Phone: code, countdown, login with the code; all screens closed, the VIP guide opens. */
    @Test
    public void phoneLogin() throws Exception {
        Activity phone = getCode(PHONE);
        // StandInServer.lastCode reads the code the server issued for this number, so the correct
        // code can be typed.
        view(phone, R.id.codeEdt).setText(StandInServer.lastCode(PHONE));
        click(phone, R.id.login);
        assertVipGuide(started());
        assertTrue(phone.isFinishing() && AppUtil.isLogin());
    }

    /** A number not starting with 1 is cut; an invalid one sends no request; a wrong code logs nobody in. */
    @Test
    public void phoneAndCodeChecks() throws Exception {
        Activity phone = open("/login_vip/phone_login");
        TextView edit = view(phone, R.id.phoneEdit);
        View getCode = view(phone, R.id.getCode);
        // Each check runs as soon as setText is called: "23" is cut to "2" with a toast; ten
        // digits keep the button disabled; and "12345678901" is refused on tap with a toast,
        // leaving the button enabled.
        edit.setText("23");
        assertEquals("手机号码不合法", toast());
        assertEquals("2", edit.getText().toString());
        edit.setText("1380013800");
        assertFalse(getCode.isEnabled());
        edit.setText("12345678901");
        click(getCode);
        assertEquals("请输入正确的手机号", toast());
        assertTrue(getCode.isEnabled());

        phone = getCode("13900139000");
        // Picks a code sure to differ from the issued one: "111111" when the issued code is
        // "000000", otherwise "000000".
        view(phone, R.id.codeEdt).setText(StandInServer.lastCode("13900139000").equals("000000") ? "111111" : "000000");
        click(phone, R.id.login);
        TestSupport.waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(AppUtil.isLogin() || phone.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** The button counts down disabled, then reads get_code1 and is enabled again. */
    @Test
    public void countdown() throws Exception {
        Activity phone = getCode(PHONE);
        TextView getCode = view(phone, R.id.getCode);
        // Advancing clock by 30 s moves the countdown from 60 to 30, and TestSupport.idle lets the
        // label update run before the check.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        TestSupport.idle();
        assertEquals("30秒后重新获取", getCode.getText().toString());
        view(phone, R.id.phoneEdit).setText("13900139000");
        assertFalse(getCode.isEnabled());
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        TestSupport.idle();
        assertEquals(phone.getString(R.string.get_code1), getCode.getText().toString());
        assertTrue(getCode.isEnabled());
    }

    /** After login the VIP guide opens only with vipPageState set for a non-VIP, else the input page. */
    @Test
    public void vipOrInputAfterLogin() throws Exception {
        // A vipExpireTime one day ahead (86,400,000 ms) makes this user a VIP, so loginSuccess
        // opens the input page and not the VIP guide.
        LoginModel vip = GsonUtil.GsonToBean("{\"token\":\"t\",\"userVo\":{\"vipExpireTime\":"
                + (System.currentTimeMillis() + 86_400_000L) + "}}", LoginModel.class);
        ((LoginActivity) open("/login_vip/login")).loginSuccess(vip);
        assertScreen(InputTranslateActivity.class, shadowOf(app()).getNextStartedActivity());

        // The config is round-tripped through JSON with vipPageState changed from 1 to 0, so the
        // next login goes to the input page even though isVip is false.
        AppUtil.saveConfigResponse(GsonUtil.GsonToBean(GsonUtil.GsonToString(AppUtil.config())
                .replace("\"vipPageState\":1", "\"vipPageState\":0"), ConfigResponse.class));
        Activity phone = getCode(PHONE);
        view(phone, R.id.codeEdt).setText(StandInServer.lastCode(PHONE));
        click(phone, R.id.login);
        assertScreen(InputTranslateActivity.class, started());
        assertFalse(AppUtil.isVip());
    }
}
