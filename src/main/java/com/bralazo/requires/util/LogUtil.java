package com.bralazo.requires.util;

import android.util.Log;

/**
 * Logcat output under one tag. errorMsg joins its parts with spaces, so a tag passed first reads
 * as the start of the line.
 */
public class LogUtil {
    private static final String TAG = "requires";

    public static void infoMsg(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void errorMsg(String... msg) {
        StringBuilder builder = new StringBuilder();
        for (String part : msg) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(part);
        }
        Log.e(TAG, builder.toString());
    }
}
