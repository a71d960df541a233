package com.belnorex.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GG_TimeUtil {

    /**
     * @param time    ms since the epoch
     * @param pattern SimpleDateFormat pattern, e.g. "yyyy/MM/dd"
     */
    public static String longToString(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
