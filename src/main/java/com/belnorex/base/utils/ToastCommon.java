/*
 * Shows msg as a short-duration toast for the given context.
 */
package com.belnorex.base.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastCommon {

    public static void showMyToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
