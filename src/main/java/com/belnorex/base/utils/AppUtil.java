package com.belnorex.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.enums.AdvertTargetType;
import com.belnorex.base.model.AdvertModel;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;

/**
 * App-wide state: the first-run flag, the config and the login, kept as Gson JSON in the
 * SharedPreferences "app_util"; plus clipboard, share and advert-target helpers.
 */
public class AppUtil {

    private static final String SP_NAME = "app_util";
    private static final String KEY_FIRST = "is_first";
    private static final String KEY_CONFIG = "config";
    private static final String KEY_LOGIN = "login";

    private static Context sContext;

    /**
     * Filled by LauncherPresenter.getConfig; until then every switch is off.
     */
    public static AdvertModel advertModel = new AdvertModel();

    /**
     * True when the app was started from the uninstall shortcut.
     */
    public static boolean isClickShortCut;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    private static SharedPreferences sp() {
        return sContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isFirst() {
        return sp().getBoolean(KEY_FIRST, true);
    }

    public static void setFirst(boolean first) {
        sp().edit().putBoolean(KEY_FIRST, first).apply();
    }

    public static void saveConfigResponse(ConfigResponse config) {
        sp().edit().putString(KEY_CONFIG, GsonUtil.GsonToString(config)).apply();
    }

    public static ConfigResponse config() {
        return GsonUtil.GsonToBean(sp().getString(KEY_CONFIG, "{}"), ConfigResponse.class);
    }

    public static void saveLoginResponse(LoginModel login) {
        sp().edit().putString(KEY_LOGIN, GsonUtil.GsonToString(login)).apply();
    }

    /**
     * Never null: an empty LoginModel when nobody is logged in.
     */
    public static LoginModel getLoginResponse() {
        return GsonUtil.GsonToBean(sp().getString(KEY_LOGIN, "{}"), LoginModel.class);
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getLoginResponse().getToken());
    }

    /**
     * VIP while the stored membership has not expired.
     */
    public static boolean isVip() {
        LoginModel login = getLoginResponse();
        return login.getUserVo() != null && login.getUserVo().getVipExpireTime() > System.currentTimeMillis();
    }

    public static void copyText(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void shareTextToSystem(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "分享到"));
    }

    /**
     * Opens an advert target: in the in-app web page or in the system browser.
     */
    public static void urlScheme(Context context, int targetType, String url) {
        if (targetType == AdvertTargetType.inAppWebView.getType()) {
            ARouter.getInstance().build("/login_vip/web_pay")
                    .withString("ROUTER_PARAM_URL", url)
                    .navigation(context);
        } else if (targetType == AdvertTargetType.browser.getType()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
