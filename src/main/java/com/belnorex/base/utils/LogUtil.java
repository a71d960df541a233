/*
 * Writes debug messages to Logcat under one fixed tag.
 */
package com.belnorex.base.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "trans";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
