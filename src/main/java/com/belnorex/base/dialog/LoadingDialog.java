/*
 * Centred dialog showing base_loading_dialog that a touch outside does not close.
 */
package com.belnorex.base.dialog;

import android.content.Context;

import com.belnorex.base.R;

/**
 * Spinner shown while a request runs.
 */
public class LoadingDialog extends BaseCenterDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.base_loading_dialog);
        // Only outside touches are blocked; cancelable keeps its default.
        setCanceledOnTouchOutside(false);
    }
}
