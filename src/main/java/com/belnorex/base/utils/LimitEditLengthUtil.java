package com.belnorex.base.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class LimitEditLengthUtil {

    /**
     * Cuts the text back to max characters and says so. A watcher, not a LengthFilter, so a later
     * setFilters call on the same field keeps the limit.
     */
    public static void limitEditLen(Context context, EditText editText, int max, String name) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > max) {
                    s.delete(max, s.length());
                    ToastCommon.showMyToast(context, name + "最多" + max + "个字");
                }
            }
        });
    }
}
