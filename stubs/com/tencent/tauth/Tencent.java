// Stand-in for the Tencent QQ SDK's Tencent (open_sdk): QQ login through the stand-in AssistActivity.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.AssistActivity;

import org.json.JSONObject;

public class Tencent {
    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_APPBAR = 10102;
    private static boolean permissionGranted;
    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    /** The user agreed to the privacy terms; the SDK does nothing before. */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    /**
     * The context is ignored here, and every call builds a new instance; the SDK uses the context
     * to reach the app and the QQ client.
     */
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** Starts the login for result (REQUEST_LOGIN); the answer comes to the activity's onActivityResult. */
    public int login(Activity activity, String scope, IUiListener listener, boolean qrcode) {
        if (!permissionGranted) {
            return -1;
        }
        activity.startActivityForResult(new Intent(activity, AssistActivity.class)
                .putExtra(AssistActivity.KEY_APP_ID, token.getAppId())
                .putExtra(AssistActivity.KEY_SCOPE, scope), REQUEST_LOGIN);
        return 0;
    }

    /** Turns a login result into onComplete(JSONObject), onError or onCancel; false when not ours. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if ((requestCode != REQUEST_LOGIN && requestCode != REQUEST_APPBAR) || listener == null) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.onCancel();
            return true;
        }
        int code = data.getIntExtra(AssistActivity.KEY_ERROR_CODE, 0);
        if (code != 0) {
            listener.onError(new UiError(code, data.getStringExtra(AssistActivity.KEY_ERROR_MSG),
                    data.getStringExtra(AssistActivity.KEY_ERROR_DETAIL)));
            return true;
        }
        String response = data.getStringExtra(AssistActivity.KEY_RESPONSE);
        try {
            listener.onComplete(response == null ? new JSONObject() : new JSONObject(response));
        } catch (Exception e) {
            listener.onError(new UiError(-4, "服务器返回数据格式有误!", response));
        }
        return true;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public QQToken getQQToken() {
        return token;
    }
}
