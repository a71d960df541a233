// Stand-in for Glide's RequestBuilder (com.github.bumptech.glide): loads an image URL into an ImageView.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public final class RequestBuilder {
    /** The latest request of each view: an older one that ends later is dropped. */
    private static final Map<ImageView, RequestBuilder> LATEST = new WeakHashMap<>();
    private final String url;

    RequestBuilder(String url) {
        this.url = url;
    }

    /** Clears the view, then fetches and decodes the URL off the main thread and shows it. */
    public void into(ImageView view) {
        view.setImageDrawable(null);
        synchronized (LATEST) {
            LATEST.put(view, this);
        }
        if (url == null || url.trim().isEmpty()) {
            return;
        }
        Thread thread = new Thread(() -> {
            Bitmap bitmap = fetch();
            if (bitmap != null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    synchronized (LATEST) {
                        if (LATEST.get(view) != this) {
                            return;
                        }
                    }
                    view.setImageBitmap(bitmap);
                });
            }
        }, "glide-load");
        thread.setDaemon(true);
        thread.start();
    }

    private Bitmap fetch() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url.trim()).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.w("Glide", "Load failed for " + url, e);
            return null;
        }
    }
}
