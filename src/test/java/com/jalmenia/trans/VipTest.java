/*
 * Robolectric tests of the VIP purchase page that opens after a first start and a one-key login,
 * using LoginTest's static helpers. setUp logs in and waits for the three plans; tearDown destroys
 * the activities built. pay() picks a pay-way row by index (0 Alipay, 1 WeChat, 2 bank card), taps
 * pay, and waits for either the expected toast or a started screen. TestSupport.billing(true)
 * comes before the payments expected to succeed.
 */
package com.jalmenia.trans;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.*;
import android.webkit.WebView;
import android.widget.TextView;

import com.belnorex.base.common.BaseConstant;
import com.belnorex.login_vip_module.activity.PayWebActivity;
import com.belnorex.module_translate.activity.InputTranslateActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jalmenia.trans.LoginTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VipTest {
    /**
     * The page under test. closeByVipType replaces it with a second page, opened by route in
     * normal mode.
     */
    private Activity vip;

    /** First start, one-key login, then the VIP guide page that opens. */
    @Before
    public void setUp() throws Exception {
        firstStart();
        Activity login = open("/login_vip/login");
        // The terms box is ticked before the one-key login button is pressed; the screen that
        // login starts is built as the VIP guide page.
        click(login, R.id.termsCheckBox);
        click(login, R.id.mOkLy);
        vip = build(started());
        // The plan list fills later than setup, so the test waits for its three rows.
        TestSupport.waitFor(() -> list(R.id.mComboRv).getChildCount() == 3);
    }

    @After
    public void tearDown() {
        destroyAll();
    }

    private ViewGroup list(int id) {
        return vip.findViewById(id);
    }

    /**
     * Reads the TextView with the given id inside row item of the given list.
     */
    private String text(int list, int item, int id) {
        return ((TextView) list(list).getChildAt(item).findViewById(id)).getText().toString();
    }

    private void pay(int way, String toast) {
        click(list(R.id.mPayWayRv).getChildAt(way));
        click(vip, R.id.mPayTv);
        // peekNextStartedActivity does not consume the intent, so the test can still take it
        // afterwards. Pays that end in another screen pass "" as the toast.
        TestSupport.waitFor(() -> toast.equals(toast()) || shadowOf(app()).peekNextStartedActivity() != null);
    }

    /** Plans and the kept pay ways shown; Alipay unpaid fails and stays, paid succeeds and goes to input. */
    @Test
    public void plansAndAlipay() {
        assertEquals("1个月", text(R.id.mComboRv, 0, R.id.mMonthTv));
        assertEquals("￥198", text(R.id.mComboRv, 2, R.id.mPriceTv));
        // Three pay-way rows are shown, and the third is bank card, which is index 2 in pay().
        assertEquals(3, list(R.id.mPayWayRv).getChildCount());
        assertEquals("银行卡支付", text(R.id.mPayWayRv, 2, R.id.mNameTv));
        // Without billing(true), Alipay fails and the page stays open; after it, the same row
        // succeeds, closes the page and starts the input screen.
        pay(0, "支付失败");
        assertFalse(vip.isFinishing());
        TestSupport.billing(true);
        pay(0, "支付成功");
        assertTrue(vip.isFinishing());
        assertScreen(InputTranslateActivity.class, shadowOf(app()).getNextStartedActivity());
    }

    /** WeChat pay: failure without WeChat; with it, WXPayEntryActivity's PayResultEvent closes the page. */
    @Test
    public void wechatPay() throws Exception {
        pay(1, "支付失败");
        // With no WeChat package installed, the payment fails without starting any screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
        PackageInfo wx = new PackageInfo();
        // Installing a package with WeChat's name into the shadow package manager makes the WeChat
        // path start a screen.
        wx.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(wx);
        TestSupport.billing(true);
        pay(1, "");
        // Building the started screen is what delivers the success result that the next lines wait
        // for.
        build(shadowOf(app()).getNextStartedActivity());
        TestSupport.waitFor(() -> "支付成功".equals(toast()));
        assertTrue(vip.isFinishing());
    }

    /** Bank: the web pay page loads the server's page for the order. */
    @Test
    public void bankPay() throws Exception {
        pay(2, "");
        Intent web = shadowOf(app()).getNextStartedActivity();
        assertScreen(PayWebActivity.class, web);
        String url = web.getStringExtra("ROUTER_PARAM_URL");
        // The URL must be the proxy base followed by "pay/bank/" and a number, such as
        // "…pay/bank/123".
        assertTrue(url, url.matches(BaseConstant.PROXY_SERVER_URL + "pay/bank/\\d+"));
        WebView page = build(web).findViewById(R.id.mWebView);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }

    /** Closing: guide mode goes on to input; normal mode (back) just returns. */
    @Test
    public void closeByVipType() throws Exception {
        // In guide mode, closing also opens the input screen. A page opened by route closes on
        // back without starting anything.
        click(vip, R.id.mCloseIv);
        assertTrue(vip.isFinishing());
        assertScreen(InputTranslateActivity.class, shadowOf(app()).getNextStartedActivity());
        vip = open("/login_vip/vip");
        vip.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(vip.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
