package com.belnorex.base.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class AntiShakeUtils {

    private static final long INTERVAL = 1000L;
    private static final Map<View, Long> lastClickTimes = new WeakHashMap<>();

    /**
     * True for a click on the same view within 1000 ms of its last accepted click.
     */
    public static boolean isInvalidClick(View view) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClickTimes.get(view);
        if (last != null && now - last < INTERVAL) {
            return true;
        }
        lastClickTimes.put(view, now);
        return false;
    }
}
