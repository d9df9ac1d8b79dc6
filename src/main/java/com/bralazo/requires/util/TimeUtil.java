package com.bralazo.requires.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats stamps for display.
 */
public class TimeUtil {

    /**
     * millis is a stamp in milliseconds, as text; the result reads yyyy-MM-dd HH:mm:ss.
     */
    public static String TransTime(String millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(Long.parseLong(millis)));
    }

    /**
     * seconds is a Unix stamp in seconds, as the server sends them.
     */
    public static String TransTimes(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }
}
