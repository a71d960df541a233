/*
 * Robolectric tests of the main screen's drawer and back handling, plus checks that two other
 * screens and a set of view bindings inflate correctly. setUp runs MineTest.agree, so every test
 * starts with the server running, process statics reset and the launcher's consent already
 * confirmed. The tests drive navigation through MineTest's helpers. route and next read the intent
 * a click or route started from the application's queue, and open builds that screen from it.
 * Bindings are checked reflectively: each public View field must be the view that the binding's
 * root finds by that field's id.
 */
package com.jalmenia.trans;

import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.activity.LoginActivity;
import com.belnorex.module_advert.dialog.AdInterceptDialog;
import com.belnorex.module_mine.activity.FeedbackActivity;
import com.belnorex.module_mine.activity.agreementActivity;
import com.belnorex.module_translate.itemjianpanActivity;
import com.jalmenia.trans.esahxs18.Aavjqb1Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static com.jalmenia.trans.MineTest.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * agree consumes the launcher's own started intent, so the first next() in a test returns an
     * intent caused by that test.
     */
    @Before
    public void setUp() {
        agree();
    }

    /**
     * Depth-first search that returns true as soon as v or any descendant TextView contains text.
     * A view that is not a ViewGroup fails the loop condition at once, so a leaf matches only on
     * its own text.
     */
    static boolean hasText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Only the down event is sent, and each call counts as one press. The back test depends on
     * this, and nothing idles the looper between presses.
     */
    static void back(Activity a) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** Main screen: title, drawer: VIP, contact, feedback, agreement, filing, sign out. */
    @Test
    public void mainScreenDrawer() throws Exception {
        // Logging in first gives the sign-out at the end a session to clear, so the final isLogin
        // check is meaningful.
        login("13800000013");
        Activity m = open(route("/app/main"));
        assertTrue(hasText(m.findViewById(R.id.mTitle), "中俄翻译"));
        m.findViewById(R.id.mSettingIv).performClick();
        DrawerLayout drawer = m.findViewById(R.id.mDrawerLy);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        // Index 1 is the drawer panel; index 0 of a DrawerLayout holds the main content.
        View setting = drawer.getChildAt(1);
        // The expected filing text comes from the config that agree() stored, not from a literal.
        assertEquals("APP备案号：" + AppUtil.config().getConfigVo().getFilingsContent(), text(setting, R.id.mFillTv));
        setting.findViewById(R.id.mVipIv).performClick();
        // The drawer's VIP button passes type 2; the guide screen in MineTest passes type 1.
        assertEquals(2, next().getIntExtra("router_param_vip_type", 0));
        ViewGroup items = setting.findViewById(R.id.mRv);
        // Items are reached by position (2 opens the contact dialog, 3 feedback, 4 agreement), so
        // reordering the list breaks these indexes.
        items.getChildAt(2).performClick();
        assertEquals("邮箱：service@example.com", text(dialog(), R.id.mEmailTv));
        items.getChildAt(3).performClick();
        is(FeedbackActivity.class, next());
        items.getChildAt(4).performClick();
        is(agreementActivity.class, next());
        setting.findViewById(R.id.signOutTv).performClick();
        // leftBtn confirms the sign-out. The login intent, the cleared login and the finishing
        // screen are all checked after it.
        dialog().findViewById(R.id.leftBtn).performClick();
        is(LoginActivity.class, next());
        assertFalse(AppUtil.isLogin());
        assertTrue(m.isFinishing());
    }

    /** Back: the intercept dialog once (VIP switch on), then double back exits. */
    @Test
    public void backInterceptsOnceThenDoubleBackExits() throws Exception {
        // No login here. AdInterceptDialog.hadShowInterceptDialog is reset in
        // TestSupport.startServer, so the dialog can appear again in this test.
        Activity m = open(route("/app/main"));
        back(m);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AdInterceptDialog);
        // Dismissing the dialog lets the next back press reach the activity instead of the dialog.
        ShadowDialog.getLatestDialog().dismiss();
        // The second press only toasts and leaves the screen running. The third press, with no
        // looper time passing in between, finishes it.
        back(m);
        assertEquals("再点击一次退出应用程序", ShadowToast.getTextOfLatestToast());
        assertFalse(m.isFinishing());
        back(m);
        assertTrue(m.isFinishing());
    }

    /** Other screens show their layouts; filler bindings bind every field. */
    @Test
    public void otherScreensAndBindings() throws Exception {
        // setupActivity runs each screen to resumed. The first screen is checked inside one
        // subview, the second across its whole window.
        assertTrue(hasText(Robolectric.setupActivity(itemjianpanActivity.class).findViewById(R.id.fanyi_ruanjianpan), "翻译"));
        assertTrue(hasText(Robolectric.setupActivity(Aavjqb1Activity.class).getWindow().getDecorView(), "俄语翻译"));
        // The names are built from shared prefixes; "Binding" is appended when each class is
        // loaded.
        String d = "com.jalmenia.trans.databinding.", w = d + "Wx500232ComRussianTranscomRussianTrans";
        String[] names = {w + "Apanatb45ActivityAwijcl11", w + "Apanatb45ActivityBbixmu20", w + "Apanatb45ActivityBnepod3",
                w + "Lytxye4ActivityVlapvp15", w + "Lytxye4ActivityVtelnmb38", w + "Lytxye4ActivityVtgmxqb42",
                w + "Lytxye4ActivityWtxlfy24", w + "Lytxye4ActivityWvmymlb37", w + "Lytxye4ActivityYbecmx23",
                w + "Lytxye4ActivityYoizsn13", w + "Lytxye4ActivityYvwmlw22", w + "Lytxye4ActivityYwopigb32",
                w + "Mcybwub46ActivityAzkeov21", w + "Mcybwub46ActivityBjixax23", d + "ItemMainItem", d + "AppMinePopup",
                d + "PmDialogContactService", "com.belnorex.module_mine.databinding.ItemSetting",
                "com.belnorex.login_vip_module.databinding.ItemVipCombo"};
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        for (String name : names) {
            Class<?> c = Class.forName(name + "Binding");
            // The generated static inflate(LayoutInflater) is invoked with a null receiver.
            ViewBinding b = (ViewBinding) c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            for (Field f : c.getFields()) {
                View v = (View) f.get(b);
                // The message names the binding and the field that failed. A field whose id is
                // shared by an earlier view in the layout, or has no id, would not be returned by
                // findViewById and fails the assertSame.
                assertSame(name + "." + f.getName(), v, b.getRoot().findViewById(v.getId()));
            }
        }
    }
}
