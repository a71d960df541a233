// Stand-in for KeyboardVisibilityEvent (net.yslibrary.keyboardvisibilityevent 3.0.0-RC3): keyboard shown/hidden from the window's visible frame.
package net.yslibrary.android.keyboardvisibilityevent;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public final class KeyboardVisibilityEvent {
    private static final double KEYBOARD_MIN_HEIGHT_RATIO = 0.15;

    /** Calls the listener on each change of keyboard visibility until the activity is destroyed. */
    public static void setEventListener(Activity activity, KeyboardVisibilityEventListener listener) {
        int adjust = activity.getWindow().getAttributes().softInputMode
                & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST;
        if (adjust == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
            throw new IllegalArgumentException("Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING."
                    + " In this case window will not be resized");
        }
        View content = activity.findViewById(android.R.id.content);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean wasOpened;

            @Override
            public void onGlobalLayout() {
                boolean isOpen = isKeyboardVisible(activity);
                if (isOpen != wasOpened) {
                    wasOpened = isOpen;
                    listener.onVisibilityChanged(isOpen);
                }
            }
        };
        content.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    content.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override public void onActivityCreated(Activity a, Bundle state) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
        });
    }

    /** Open when the window lost more than 15 % of the root height below the content. */
    public static boolean isKeyboardVisible(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        Rect frame = new Rect();
        content.getWindowVisibleDisplayFrame(frame);
        int[] location = new int[2];
        content.getLocationOnScreen(location);
        int screenHeight = content.getRootView().getHeight();
        return screenHeight - frame.height() - location[1] > screenHeight * KEYBOARD_MIN_HEIGHT_RATIO;
    }
}
