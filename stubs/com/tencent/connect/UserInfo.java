// Stand-in for the Tencent QQ SDK's UserInfo (open_sdk): the signed-in user's profile.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /** Answers on the main looper: the profile for a valid session, else error 100016. */
    public void getUserInfo(IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String openId = token.getOpenId();
            if (openId == null || !token.isSessionValid()) {
                listener.onError(new UiError(100016, "access token check failed", null));
                return;
            }
            try {
                listener.onComplete(new JSONObject().put("ret", 0).put("msg", "")
                        .put("nickname", "QQ用户" + openId.substring(Math.max(0, openId.length() - 4))));
            } catch (JSONException e) {
                listener.onError(new UiError(-4, e.getMessage(), null));
            }
        });
    }
}
