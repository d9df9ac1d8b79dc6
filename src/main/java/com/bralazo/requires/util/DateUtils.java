package com.bralazo.requires.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Chat times are Unix stamps in seconds, as the chat server stamps them.
 */
public class DateUtils {

    public static long getUnixStamp() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * A conversation row's time: 刚刚 within a minute, minutes or hours ago within a day, the
     * month and day within this year, the full date before that.
     */
    public static String convertTimeToFormat(long timeStamp) {
        long elapsed = getUnixStamp() - timeStamp;
        if (elapsed < 60) {
            return "刚刚";
        } else if (elapsed < 3600) {
            return elapsed / 60 + "分钟前";
        } else if (elapsed < 24 * 3600) {
            return elapsed / 3600 + "小时前";
        }
        Date date = new Date(timeStamp * 1000);
        String year = new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date());
        String pattern = year.equals(new SimpleDateFormat("yyyy", Locale.CHINA).format(date)) ? "MM-dd" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
