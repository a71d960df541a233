/*
 * Shows a title and a body text in a dialog pinned to the top edge. The dialog is stretched to
 * full width, sized to its content, has a transparent window background and does not dim the
 * screen behind it. Both strings are stored at construction and only written into the views in
 * onCreate, which runs when the dialog is first shown.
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

public class PermissionDescriptionDialog extends Dialog {
    private final String title;
    private final String content;

    public PermissionDescriptionDialog(@NonNull Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_description);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.trans);
        // lp is the window's own attributes object; its changes are applied by the setAttributes
        // call below.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.TOP;
        lp.dimAmount = 0f;
        window.setAttributes(lp);

        TextView descriptionTitleTv = findViewById(R.id.descriptionTitleTv);
        TextView descriptionContentTv = findViewById(R.id.descriptionContentTv);

        descriptionTitleTv.setText(title);
        descriptionContentTv.setText(content);
    }
}
