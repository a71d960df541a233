/*
 * Inflates the shared title-bar layout into itself and wires its back icon to close the activity
 * it sits in.
 */
package com.belnorex.base.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnorex.base.R;

/**
 * Title bar with a back button that finishes the hosting activity. The title comes from
 * android:text in XML or from setTitle.
 */
public class CommonTitleBar extends LinearLayout {

    private final TextView titleTv;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // Inflating with this view as root attaches the layout's views as children, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.base_title_bar, this);
        titleTv = findViewById(R.id.titleBarTv);
        // With attrs null, from the one-argument constructor, the array yields no text and the
        // title starts empty.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleTv.setText(array.getText(0));
        array.recycle();
        findViewById(R.id.titleBarBackIv).setOnClickListener(v -> {
            // getContext may be a wrapper such as ContextThemeWrapper rather than the activity
            // itself; then the back button does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitle(CharSequence title) {
        titleTv.setText(title);
    }
}
