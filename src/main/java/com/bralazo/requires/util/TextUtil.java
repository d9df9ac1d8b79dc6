package com.bralazo.requires.util;

/**
 * Checks on user-entered text.
 */
public class TextUtil {

    /**
     * Spaces count as text: " " is not empty.
     */
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
