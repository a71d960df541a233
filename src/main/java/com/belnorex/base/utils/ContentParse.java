/*
 * Builds styled text from content. The plain runs between jump tags are copied as they are, and
 * each tag's title becomes a clickable span that routes to the protocol screen with the tag's
 * number. A single cursor, last, is carried through the loop so every run is appended in order.
 * JumpEnum pairs those numbers with their page titles.
 */
package com.belnorex.base.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns "[jump=N ext=0 colorType=0]title[/jump]" tags into clickable titles that open the
 * protocol page N.
 */
public class ContentParse {

    /**
     * Group 1 is the number after jump= and any further attributes up to the first ] are skipped.
     * Group 2 is the lazily matched title, so two tags in one string stay separate. DOTALL lets a
     * title run across line breaks.
     */
    private static final Pattern JUMP = Pattern.compile("\\[jump=(\\d+)[^\\]]*\\](.*?)\\[/jump\\]", Pattern.DOTALL);

    /**
     * @param underline whether the links are underlined
     * @param colorRes  colour resource of the links
     */
    public static CharSequence getRichText(Context context, String content, boolean underline, int colorRes) {
        int color = context.getColor(colorRes);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Matcher matcher = JUMP.matcher(content);
        int last = 0;
        while (matcher.find()) {
            // Copies the untagged text between the previous tag's end and this tag's start.
            // Example: for "A[jump=3]B[/jump]C", "A" is appended here, "B" as a link, and "C"
            // after the loop.
            builder.append(content, last, matcher.start());
            // \d+ guarantees digits, but a number beyond int range makes parseInt throw
            // NumberFormatException.
            int jumpType = Integer.parseInt(matcher.group(1));
            // The title's position in the output, not in content, because the tag text itself is
            // dropped.
            int start = builder.length();
            builder.append(matcher.group(2));
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ARouter.getInstance().build("/app/protocol_activity")
                            .withInt("jumpType", jumpType)
                            .navigation();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The span sets its own colour and underline, overriding the TextView's link
                    // styling.
                    ds.setColor(color);
                    ds.setUnderlineText(underline);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = matcher.end();
        }
        // Appends the tail after the last tag, or the whole content when no tag matched.
        builder.append(content, last, content.length());
        return builder;
    }

    public enum JumpEnum {
        USER_PACT(3, "用户协议"),
        PRO_PACT(4, "隐私政策"),
        USER_INFO_MANIFEST(5, "个人信息清单"),
        THREED_SDK_MANIFEST(6, "第三方信息共享清单及SDK目录"),
        CHILD_PACT(7, "儿童隐私政策");

        private final int type;
        private final String title;

        JumpEnum(int type, String title) {
            this.type = type;
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        /**
         * null for an unknown type.
         */
        public static JumpEnum of(int type) {
            // Linear scan over the constants; the first one with a matching type is returned.
            for (JumpEnum jumpEnum : values()) {
                if (jumpEnum.type == type) {
                    return jumpEnum;
                }
            }
            return null;
        }
    }
}
