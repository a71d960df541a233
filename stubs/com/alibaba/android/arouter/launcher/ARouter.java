// Stand-in for ARouter (com.alibaba:arouter-api): finds routes in the generated ARouter$$Group$$<group> tables.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter INSTANCE = new ARouter();
    private static Application application;
    private final Map<String, RouteMeta> atlas = new HashMap<>();
    private final Set<String> loadedGroups = new HashSet<>();

    public static void init(Application app) {
        application = app;
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** No $$ARouter$$Autowired classes exist: the targets read their extras from getIntent(). */
    public void inject(Object thiz) {
    }

    /** Starts the route's activity; null always, as for activities in ARouter. */
    public Object navigation(Context context, Postcard postcard) {
        RouteMeta meta = find(postcard.getPath());
        Context ctx = context != null ? context : application;
        if (meta == null || ctx == null) {
            Log.w(TAG, "There's no route matched! Path = [" + postcard.getPath() + "]");
            return null;
        }
        // Every route is started as an activity. In ARouter a fragment or provider route instead
        // returns a new instance.
        Intent intent = new Intent(ctx, meta.getDestination()).putExtras(postcard.getExtras());
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // ARouter first passes routes that are not green-channel through its interceptors, but
        // none run here.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ctx.startActivity(intent);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> ctx.startActivity(intent));
        }
        return null;
    }

    /** Looks the exact path up, loading the table of its group (first segment) once. */
    private synchronized RouteMeta find(String path) {
        int end = path == null || !path.startsWith("/") ? -1 : path.indexOf('/', 1);
        if (end < 0) {
            return null;
        }
        String group = path.substring(1, end);
        if (!atlas.containsKey(path) && loadedGroups.add(group)) {
            try {
                ((IRouteGroup) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group)
                        .getConstructor().newInstance()).loadInto(atlas);
            } catch (ReflectiveOperationException e) {
                Log.w(TAG, "No route group " + group, e);
            }
        }
        return atlas.get(path);
    }
}
