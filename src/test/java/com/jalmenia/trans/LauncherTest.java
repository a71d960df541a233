/*
 * Robolectric tests of LauncherActivity against the local server from TestSupport. They cover the
 * first-run agreement dialog and its links, the config and shortcut saved on agreement, auto-login
 * from the shortcut, a failed A/B lookup, a refused stored token, and ContentParse's link tags.
 * Screens start only after network calls, so next waits until the application records a started
 * activity and returns one intent per call. shown finds a shown dialog by class, and launch builds
 * the launcher through setup; AdvertTest reuses these three helpers.
 */
package com.jalmenia.trans;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ContentParse;
import com.belnorex.base.utils.GsonUtil;
import com.belnorex.login_vip_module.activity.LoginActivity;
import com.belnorex.module_advert.dialog.AdInterceptDialog;
import com.belnorex.module_advert.ui.AdvertLauncherActivity;
import com.belnorex.module_translate.activity.InputTranslateActivity;
import com.google.gson.JsonParser;
import com.jalmenia.trans.activity.LauncherActivity;
import com.jalmenia.trans.activity.ProtocolActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** First start and the protocol links. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private Application app;

    @Before
    public void setUp() {
        TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    /** The screen started last, waiting for the requests before it. */
    static Intent next() {
        // A one-element array lets the lambda store the intent it saw, since a lambda can capture
        // only effectively final locals; getNextStartedActivity also removes the intent, so a
        // later call returns the next one.
        Intent[] next = new Intent[1];
        TestSupport.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    static <T extends Dialog> T shown(Class<T> cls) {
        T found = null;
        // The loop keeps the last match in getShownDialogs' order; when no shown dialog is of that
        // class, the test fails.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (cls.isInstance(d)) found = cls.cast(d);
        assertNotNull(found);
        return found;
    }

    static LauncherActivity launch(Intent intent) {
        return Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
    }

    /** First run, agree: filtered config saved, shortcut published, advert page, then login. */
    @Test
    public void firstRunAgreeGoesThroughAdvertToLogin() {
        LauncherActivity launcher = launch(null);
        // Confirming the agreement dialog is what leads to the advert page and to the saved config
        // checked below.
        ShadowDialog.getLatestDialog().findViewById(R.id.mConfirmTv).performClick();
        Intent ad = next();
        assertEquals(AdvertLauncherActivity.class.getName(), ad.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        assertFalse(AppUtil.isFirst());
        ConfigResponse.ConfigVoBean config = AppUtil.config().getConfigVo();
        // The saved config is checked after the launcher's filtering: three pay types, the third
        // with the title below, and login types 1 to 3.
        assertEquals(3, config.getPayTypeModels().size());
        assertEquals("银行卡", config.getPayTypeModels().get(2).getTitle());
        assertEquals(List.of(1, 2, 3), config.getLoginTypes());
        ShortcutInfo shortcut = app.getSystemService(ShortcutManager.class).getDynamicShortcuts().get(0);
        assertEquals("先别卸载", shortcut.getShortLabel());
        assertTrue(shortcut.getIntent().getBooleanExtra("router_param_is_click_short_cut", false));
        Robolectric.buildActivity(AdvertLauncherActivity.class, ad).setup();
        // Idling the main looper for three seconds lets the advert page's timer run out, after
        // which it starts login without a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    /** From the shortcut with a stored user: auto-login, advert page, input page with the intercept dialog. */
    @Test
    public void shortcutStartAutoLogsInToInputWithInterceptDialog() throws Exception {
        AppUtil.setFirst(false);
        // The test logs in directly through the server's oneKeyLogin endpoint with a fixed device
        // id and stores the reply's "data" object, so the launch finds a stored user.
        HttpURLConnection c = (HttpURLConnection) new URL(app.getString(R.string.server_url) + "user/oneKeyLogin").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write("{\"deviceId\":\"launcher-test\"}".getBytes());
        String data = JsonParser.parseReader(new InputStreamReader(c.getInputStream())).getAsJsonObject().get("data").toString();
        AppUtil.saveLoginResponse(GsonUtil.GsonToBean(data, LoginModel.class));
        launch(new Intent(app, LauncherActivity.class).putExtra("router_param_is_click_short_cut", true));
        // Skipping the advert goes straight on; with a stored user, the next screen is the input
        // page rather than login.
        Robolectric.buildActivity(AdvertLauncherActivity.class, next()).setup().get().findViewById(R.id.mSkipTv).performClick();
        Intent input = next();
        assertEquals(InputTranslateActivity.class.getName(), input.getComponent().getClassName());
        Robolectric.buildActivity(InputTranslateActivity.class, input).setup();
        assertTrue(shown(AdInterceptDialog.class).isShowing());
    }

    /** Disagree once swaps the text and stays; twice closes the app, still first run. */
    @Test
    public void disagreeTwiceCloses() {
        LauncherActivity launcher = launch(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View cancel = dialog.findViewById(R.id.mCancelTv);
        cancel.performClick();
        assertEquals(View.GONE, dialog.findViewById(R.id.mProtocolBottomTv).getVisibility());
        assertEquals("同意并开始", ((TextView) dialog.findViewById(R.id.mConfirmTv)).getText().toString());
        assertTrue(dialog.isShowing());
        assertFalse(launcher.isFinishing());
        cancel.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(launcher.isFinishing());
        assertTrue(AppUtil.isFirst());
    }

    /** A/B lookup with the server down: toast init_fail, the launcher stays. */
    @Test
    public void abLookupFailureToastsAndStays() {
        AppUtil.setFirst(false);
        // Starting a server on the same port and stopping it at once leaves nothing listening
        // there, so every request fails; finally restarts the usual server for later tests.
        StandInServer.start(TestSupport.serverPort()).stop();
        try {
            LauncherActivity launcher = launch(null);
            // The toast follows a failed request, so the test waits for it rather than checking at
            // once.
            TestSupport.waitFor(() -> app.getString(R.string.init_fail).equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(launcher.isFinishing());
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            TestSupport.startServer();
        }
    }

    /** A stored token the server refuses: stored login cleared, on to the login path. */
    @Test
    public void invalidStoredTokenClearsLogin() {
        AppUtil.setFirst(false);
        AppUtil.saveLoginResponse(GsonUtil.GsonToBean("{\"token\":\"stale\"}", LoginModel.class));
        LauncherActivity launcher = launch(null);
        assertEquals(2, next().getIntExtra("router_param_ad_launcher_intent", 0));
        // The server refused the stale token, so the stored login has already been cleared when
        // the next screen starts.
        assertFalse(AppUtil.isLogin());
        assertTrue(launcher.isFinishing());
    }

    /** Each link of the first-run dialog opens its document (jumpType 3 to 7): title and page. */
    @Test
    public void dialogLinksOpenTheirDocuments() {
        String[] titles = {"用户协议", "隐私政策", "个人信息清单", "第三方信息共享清单及SDK目录", "儿童隐私政策"};
        launch(null);
        TextView top = ShadowDialog.getLatestDialog().findViewById(R.id.mProtocolTopTv);
        Spanned text = (Spanned) top.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(5, links.length);
        for (int i = 0; i < 5; i++) {
            // Spans are taken in getSpans order, which must match the text: link i covers the i-th
            // bracketed title and opens document i + 3, so the first opens jumpType 3 and
            // "protocol/3".
            assertEquals("《" + titles[i] + "》", text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            links[i].onClick(top);
            Intent intent = next();
            assertEquals(i + 3, intent.getIntExtra("jumpType", 0));
            ProtocolActivity page = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.titleBarTv)).getText().toString());
            WebView web = page.findViewById(R.id.mWebView);
            assertEquals(app.getString(R.string.server_url) + "protocol/" + (i + 3), shadowOf(web).getLastLoadedUrl());
        }
    }

    /** Text without tags stays as it is; tags go, each link keeps its own number. */
    @Test
    public void richTextParsing() {
        String plain = "没有链接的文字[jump]";
        Spanned same = (Spanned) ContentParse.getRichText(app, plain, false, R.color.black);
        // A bare [jump] tag without a number stays in the text unchanged and makes no link.
        assertEquals(plain, same.toString());
        assertEquals(0, same.getSpans(0, same.length(), ClickableSpan.class).length);
        Spanned mixed = (Spanned) ContentParse.getRichText(app, "a[jump=7 ext=0 colorType=0]b[/jump]c[jump=4]d\ne[/jump]", true, R.color.black);
        // Tags are removed and the text between them kept, newline included: "a[jump=7
        // …]b[/jump]c[jump=4]d\ne[/jump]" becomes "abcd\ne", with links over "b" and "d\ne".
        assertEquals("abcd\ne", mixed.toString());
        ClickableSpan link = mixed.getSpans(0, mixed.length(), ClickableSpan.class)[1];
        assertEquals("d\ne", mixed.subSequence(mixed.getSpanStart(link), mixed.getSpanEnd(link)).toString());
        // Clicking with a null view still starts the document page with this link's own number, 4,
        // not the 7 of the first link.
        link.onClick(null);
        assertEquals(4, next().getIntExtra("jumpType", 0));
    }
}
