package com.belnorex.base.presenter;

import com.belnorex.base.common.BaseConstant;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the view and runs requests: the work on the io scheduler, the result on the main thread,
 * with onViewStart before and onViewEnd after.
 */
public class BasePresenter<V extends BaseView> {
    protected static final Gson GSON = new Gson();
    public V mView;

    /**
     * ok receives the result; fail an error message. A refused token (code 401) goes to
     * showInavlidateTokenMsg. Anything but an IOException is a bug and is thrown on.
     */
    protected <R> void call(Callable<R> work, Consumer<R> ok, Consumer<String> fail) {
        mView.onViewStart();
        Observable.fromCallable(work)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    mView.onViewEnd();
                    ok.accept(result);
                }, e -> {
                    mView.onViewEnd();
                    if (e instanceof ApiException && ((ApiException) e).code == 401) {
                        mView.showInavlidateTokenMsg(e.getMessage());
                    } else if (e instanceof IOException) {
                        fail.accept(e instanceof ApiException ? e.getMessage() : "网络异常，请稍后重试");
                    } else {
                        throw new RuntimeException(e);
                    }
                });
    }

    /** Posts body to PROXY_SERVER_URL + path and hands the answer's data, read as type, to ok. */
    protected <T> void request(String path, Object body, Type type, Consumer<T> ok, Consumer<String> fail) {
        call(() -> api(BaseConstant.PROXY_SERVER_URL + path, body, type), ok, fail);
    }

    /** The server answers {code, msg, data}; code 0 is success. */
    protected static <T> T api(String url, Object body, Type type) throws IOException {
        JsonObject answer = post(url, body);
        int code = answer.get("code").getAsInt();
        if (code != 0) {
            throw new ApiException(code, answer.get("msg").getAsString());
        }
        JsonElement data = answer.get("data");
        return GSON.fromJson(data == null || data.isJsonNull() ? new JsonObject() : data, type);
    }

    /** POSTs body as JSON and reads the JSON answer. */
    protected static JsonObject post(String url, Object body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(30000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            JsonObject answer = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
            if (answer != null) {
                return answer;
            }
        } catch (RuntimeException e) {
            // No body, or a body that is not JSON.
            throw new IOException(e);
        } finally {
            connection.disconnect();
        }
        throw new IOException("empty answer");
    }

    /** A JSON object from key, value pairs. */
    protected static JsonObject json(String... keyValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            object.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return object;
    }

    /** A server answer whose code is not 0. */
    protected static class ApiException extends IOException {
        final int code;

        ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
