package com.bralazo.requires.util;

/**
 * String helpers that never return null.
 */
public class StringUtil {

    /**
     * Concatenates the parts' text; a null part adds nothing, so buildString(null) is "".
     */
    public static String buildString(Object... parts) {
        StringBuilder builder = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                if (part != null) {
                    builder.append(part);
                }
            }
        }
        return builder.toString();
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static String preventNull(String s) {
        return s == null ? "" : s;
    }
}
