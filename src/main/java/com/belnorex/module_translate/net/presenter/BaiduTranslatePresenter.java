/*
 * Presenter that translates text, or the last microphone recording, between Chinese and Russian
 * through the translation endpoints reached via the proxy server. Each request first obtains an
 * access token with the client-credentials grant, which is cached and appended to the call. An
 * error answer with code 110 drops the cached token, so the next request fetches a new one.
 * Results and failures go to the attached BaiduTranslateView, and isChangeLg picks the direction
 * for both the language labels and the request body.
 */
package com.belnorex.module_translate.net.presenter;

import android.util.Base64;

import com.belnorex.base.common.BaseConstant;
import com.belnorex.base.presenter.BasePresenter;
import com.belnorex.module_translate.util.AudioRecordUtil;
import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Chinese-Russian text and speech translation through Baidu's translation API (OAuth token,
 * text translation, speech translation).
 */
public class BaiduTranslatePresenter extends BasePresenter<BaiduTranslateView> {
    private static final String API_KEY = "jalmenia_trans_ak";
    private static final String SECRET_KEY = "jalmenia_trans_sk";
    /** false: Chinese to Russian; true: Russian to Chinese. */
    public boolean isChangeLg;
    /**
     * Cached access token. It is null until the first successful fetch, and null again after an
     * error answer with code 110.
     */
    private String token;

    public String getSrcLgName() {
        return isChangeLg ? "俄语" : "中文";
    }

    public String getDstLgName() {
        return isChangeLg ? "中文" : "俄语";
    }

    /** Fetches the access token ahead of the first translation. */
    public void getToken() {
        // Both callbacks are empty, so a failed fetch is ignored here; token() simply tries again
        // on the next translation.
        call(this::token, t -> {
        }, msg -> {
        });
    }

    public void textTranslate(String text) {
        JsonObject body = body();
        body.addProperty("q", text);
        // Only the dst of the first trans_result entry is passed to translateSuccess.
        call(() -> baidu("rpc/2.0/mt/texttrans/v1", body)
                        .getAsJsonArray("trans_result").get(0).getAsJsonObject().get("dst").getAsString(),
                result -> mView.translateSuccess(result), msg -> mView.translateFail());
    }

    /** Translates the last recording (16 kHz 16-bit mono PCM). */
    public void audioTranslate() {
        JsonObject body = body();
        body.addProperty("format", "pcm");
        // NO_WRAP keeps the Base64 text on one line inside the JSON string. The bytes are whatever
        // AudioRecordUtil last kept, which is an empty array before any recording.
        body.addProperty("voice", Base64.encodeToString(AudioRecordUtil.getInstance().getRecordData(), Base64.NO_WRAP));
        call(() -> baidu("rpc/2.0/mt/v2/speech-translation", body),
                result -> mView.translateAudioSuccess(result.get("source").getAsString(), result.get("target").getAsString()),
                msg -> mView.translateFail());
    }

    private JsonObject body() {
        // Sets from and to according to isChangeLg: false gives zh to ru, and true gives ru to zh.
        return json("from", isChangeLg ? "ru" : "zh", "to", isChangeLg ? "zh" : "ru");
    }

    /**
     * Synchronized so that concurrent requests share one fetch instead of each asking for its own
     * token.
     */
    private synchronized String token() throws IOException {
        if (token == null) {
            JsonObject answer = post(BaseConstant.PROXY_SERVER_URL + "oauth/2.0/token?grant_type=client_credentials&client_id="
                    + API_KEY + "&client_secret=" + SECRET_KEY, json());
            // An answer without access_token becomes an IOException carrying error_description.
            // The cached token stays null, so a later call retries.
            if (!answer.has("access_token")) {
                throw new IOException(answer.get("error_description").getAsString());
            }
            token = answer.get("access_token").getAsString();
        }
        return token;
    }

    /** Baidu answers {result} or {error_code, error_msg}; code 110 is an expired token. */
    private JsonObject baidu(String path, JsonObject body) throws IOException {
        // token() is evaluated before the request is sent, fetching a new token or reusing the
        // cached one.
        JsonObject answer = post(BaseConstant.PROXY_SERVER_URL + path + "?access_token=" + token(), body);
        if (answer.has("error_code")) {
            // Only code 110 clears the cached token; any other error code keeps it and just fails
            // this request with error_msg.
            if (answer.get("error_code").getAsInt() == 110) {
                token = null;
            }
            throw new IOException(answer.get("error_msg").getAsString());
        }
        // The caller receives only the result object, not the whole answer.
        return answer.getAsJsonObject("result");
    }
}
