// Stand-in for the QQ app behind the Tencent QQ SDK's AssistActivity (open_sdk): answers a login at once, as the user agreeing.
package com.tencent.connect.common;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.UUID;

public class AssistActivity extends Activity {
    public static final String KEY_APP_ID = "appid";
    public static final String KEY_SCOPE = "scope";
    public static final String KEY_ERROR_CODE = "key_error_code";
    public static final String KEY_ERROR_MSG = "key_error_msg";
    public static final String KEY_ERROR_DETAIL = "key_error_detail";
    public static final String KEY_RESPONSE = "key_response";
    /** 90 days, as QQ grants. */
    private static final String EXPIRES_IN = "7776000";

    /** RESULT_OK with key_error_code 0 and key_response {openid, access_token, expires_in, ret:0}. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            JSONObject response = new JSONObject()
                    .put("ret", 0)
                    .put("openid", openId(getIntent().getStringExtra(KEY_APP_ID)))
                    .put("access_token", hex32())
                    .put("expires_in", EXPIRES_IN);
            setResult(RESULT_OK, new Intent().putExtra(KEY_ERROR_CODE, 0).putExtra(KEY_RESPONSE, response.toString()));
        } catch (JSONException e) {
            setResult(RESULT_OK, new Intent().putExtra(KEY_ERROR_CODE, -4).putExtra(KEY_ERROR_MSG, e.getMessage()));
        }
        finish();
    }

    /** This install's QQ user for the app: made once, then kept in SharedPreferences. */
    private String openId(String appId) {
        SharedPreferences prefs = getSharedPreferences("qq_stand_in", MODE_PRIVATE);
        String key = "openid_" + appId;
        String openId = prefs.getString(key, null);
        if (openId == null) {
            openId = hex32();
            prefs.edit().putString(key, openId).apply();
        }
        return openId;
    }

    private static String hex32() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
    }
}
