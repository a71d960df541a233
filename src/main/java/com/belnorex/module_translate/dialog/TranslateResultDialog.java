/*
 * Dialog that shows a given text over the whole screen with the system light, no-title,
 * full-screen theme. The constructor inflates dialog_translate_result, sets its root as the
 * content view, writes the text and makes the close icon dismiss the dialog.
 */
package com.belnorex.module_translate.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.belnorex.module_translate.R;
import com.belnorex.module_translate.databinding.DialogTranslateResultBinding;

/**
 * Full-screen view of a translation result; the close icon dismisses it.
 */
public class TranslateResultDialog extends Dialog {

    public TranslateResultDialog(Context context, String text) {
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        DialogTranslateResultBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.dialog_translate_result, null, false);
        setContentView(binding.getRoot());
        binding.mContentTv.setText(text);
        binding.mCloseIv.setOnClickListener(v -> dismiss());
    }
}
