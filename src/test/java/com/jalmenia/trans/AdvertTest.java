/*
 * Robolectric tests of the advert screens, run against the local server that TestSupport starts:
 * the launch advert page, the advert tab list, and the banner and exit dialog on the input page.
 * setUp marks the app as past its first run and launches LauncherActivity, keeping its first
 * started screen as adLauncher for the launch-page test. base is the server URL from resources,
 * and every expected advert target is base plus a path. Started screens are taken in order through
 * LauncherTest.next, so each call consumes one intent.
 */
package com.jalmenia.trans;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.activity.LoginActivity;
import com.belnorex.login_vip_module.activity.PayWebActivity;
import com.belnorex.module_advert.dialog.AdInterceptDialog;
import com.belnorex.module_advert.ui.AdvertLauncherActivity;
import com.belnorex.module_advert.ui.AdvertTabActivity;
import com.belnorex.module_translate.activity.InputTranslateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AdvertTest {
    private String base;
    private Intent adLauncher;

    @Before
    public void setUp() {
        TestSupport.startServer();
        AppUtil.setFirst(false);
        LauncherTest.launch(null);
        adLauncher = LauncherTest.next();
        base = RuntimeEnvironment.getApplication().getString(R.string.server_url);
    }

    private Activity open(Class<? extends Activity> cls, Intent intent) {
        // Checks that the intent really targets the expected class before building it through its
        // whole lifecycle with setup.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private void assertOpens(View view, String path) {
        view.performClick();
        Intent intent = LauncherTest.next();
        // An in-app target opens PayWebActivity with the full URL in ROUTER_PARAM_URL, for example
        // base + "ad/course".
        assertEquals(PayWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(base + path, intent.getStringExtra("ROUTER_PARAM_URL"));
    }

    /** Launch page: the advert, a tap goes on to login and opens its target (started last). */
    @Test
    public void launchPageTapOpensTargetAndGoesOn() {
        Activity page = open(AdvertLauncherActivity.class, adLauncher);
        assertEquals("每天十分钟，轻松学俄语", ((TextView) page.findViewById(R.id.mContentTv)).getText().toString());
        page.findViewById(R.id.mContentIv).performClick();
        // The target starts before login, so the first next() returns the web page and the second
        // the login screen.
        assertEquals(base + "ad/course", LauncherTest.next().getStringExtra("ROUTER_PARAM_URL"));
        assertEquals(LoginActivity.class.getName(), LauncherTest.next().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    /** Tab list: each row shows its title and opens its own target (in-app page or browser). */
    @Test
    public void tabListOpensEachTarget() {
        ARouter.getInstance().build("/advert/tab").navigation();
        ViewGroup rv = open(AdvertTabActivity.class, LauncherTest.next()).findViewById(R.id.mRv);
        // Three rows are shown; the first two open in-app pages, and the third goes to the browser
        // as an ACTION_VIEW intent whose data is the URL.
        assertEquals(3, rv.getChildCount());
        assertEquals("旅行常用语", ((TextView) rv.getChildAt(1)).getText().toString());
        assertOpens(rv.getChildAt(0), "ad/course");
        assertOpens(rv.getChildAt(1), "ad/travel");
        rv.getChildAt(2).performClick();
        Intent browser = LauncherTest.next();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(base + "ad/vip", browser.getDataString());
    }

    /** Input page: bottom banner opens its target and closes; back shows the intercept dialog. */
    @Test
    public void inputPageBannerAndInterceptDialog() {
        ARouter.getInstance().build("/translate/input").navigation();
        Activity input = open(InputTranslateActivity.class, LauncherTest.next());
        View banner = input.findViewById(R.id.guanggao);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("旅行常用语，一看就会", ((TextView) banner.findViewById(R.id.mContentTv)).getText().toString());
        assertOpens(banner, "ad/travel");
        banner.findViewById(R.id.mCloseIv).performClick();
        assertEquals(View.GONE, banner.getVisibility());

        // onKeyDown is called directly with a back key-down event, so the activity's own key
        // handling is what shows AdInterceptDialog.
        input.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AdInterceptDialog dialog = LauncherTest.shown(AdInterceptDialog.class);
        assertEquals("开通会员，中俄互译不限次数", ((TextView) dialog.findViewById(R.id.mContentTv)).getText().toString());
        assertOpens(dialog.findViewById(R.id.mStartTv), "ad/vip");
        ViewGroup links = dialog.findViewById(R.id.mProRv);
        assertEquals("隐私政策", ((TextView) links.getChildAt(1)).getText().toString());
        // The second entry of the dialog's protocol list opens protocol page 4 on the same server.
        assertOpens(links.getChildAt(1), "protocol/4");
        dialog.findViewById(R.id.mCloseIv).performClick();
        assertFalse(dialog.isShowing());
    }
}
