/*
 * Shows a centered, content-sized dialog with a title and two actions. The go-to-settings action
 * closes the dialog and then notifies the caller's listener, while cancel only closes it. The
 * title and listener are fixed at construction and wired to the views in onCreate.
 */
package com.yy.permission_module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.permission_module.R;

public class PermissionSettingDialog extends Dialog {
    private final String title;
    private final OnClickListener onClickListener;

    public PermissionSettingDialog(@NonNull Context context, String title, OnClickListener onClickListener) {
        super(context);
        this.title = title;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_setting);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        TextView titleTv = findViewById(R.id.titleTv);
        titleTv.setText(title);

        // Dismisses before calling back, so the dialog is already closing when the listener runs.
        // onClickListener must be non-null, or this click throws NullPointerException.
        findViewById(R.id.goToSettingTv).setOnClickListener(v -> {
            dismiss();
            onClickListener.goToSetting();
        });

        findViewById(R.id.cancelTv).setOnClickListener(v -> dismiss());
    }

    /**
     * This nested type hides the OnClickListener inherited through DialogInterface, so in this
     * class and its constructor the name means this single-callback interface.
     */
    public interface OnClickListener {
        void goToSetting();
    }
}
