/*
 * Small static text helpers for input fields and display, sharing no state beyond the compiled
 * emoji pattern.
 */
package com.belnorex.base.utils;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import java.util.regex.Pattern;

public class TextUtil {

    /**
     * Each match is one code point from the listed blocks, or a variation selector or zero-width
     * joiner, so every part of a joined emoji sequence is removed.
     */
    private static final Pattern EMOJI = Pattern.compile("[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{FE0F}\\x{200D}]");

    /**
     * Drops emoji from typed or pasted text.
     */
    public static InputFilter[] inputFilters = {(source, start, end, dest, dstart, dend) -> {
        String text = source.subSequence(start, end).toString();
        String clean = EMOJI.matcher(text).replaceAll("");
        // Returning null keeps the inserted text unchanged; returning the cleaned string replaces
        // it. For example, pasting "hi😀" inserts "hi".
        return clean.length() == text.length() ? null : clean;
    }};

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobileNO(String phone) {
        // matches needs the whole string to fit, so surrounding spaces or a +86 prefix fail.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * text with the characters [start, end) drawn at sizeSp.
     */
    public static SpannableString setSpecifyTextSize(String text, int sizeSp, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        // start and end must lie within text, or setSpan throws.
        spannable.setSpan(new AbsoluteSizeSpan(sizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
