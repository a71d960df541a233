/*
 * Prints the launcher screen's visible text, and any showing dialog's text, to standard output.
 */
package com.jalmenia.trans;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalmenia.trans.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * The start, not a test: the server stand-in, then the manifest's launcher activity under
 * Robolectric, printing the screen it reaches. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // The server is started directly, without TestSupport.startServer's reset of statics.
        StandInServer.start(TestSupport.serverPort());
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        TestSupport.idle();
        System.out.println("Screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
        // The latest dialog may be null, or no longer showing; it is printed only while showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + dialog.getClass().getName());
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with its children, and empty texts print
        // nothing.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
