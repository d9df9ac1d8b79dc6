/*
 * Each method parses its text through decimal, does the exact BigDecimal operation, then rounds
 * once to scale with HALF_UP and returns plain text without an exponent. For example,
 * add("1.005","0",2) gives 1.01, and sub("abc","2.5",1) gives -2.5.
 */
package com.bralazo.requires.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic on amounts held as text, rounded half up to the given scale. Null, empty or
 * non-numeric text counts as 0.
 */
public class BigDecimalUtils {

    public static String add(String v1, String v2, int scale) {
        return decimal(v1).add(decimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String sub(String v1, String v2, int scale) {
        return decimal(v1).subtract(decimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String mul(String v1, String v2, int scale) {
        return decimal(v1).multiply(decimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String round(String v, int scale) {
        return decimal(v).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so 2.675 rounds to 2.68 rather than to the
     * 2.67 its binary value would give.
     */
    public static String round(double v, int scale) {
        return BigDecimal.valueOf(v).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal decimal(String v) {
        if (v == null || v.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            // Trimmed so padded text such as " 3.5 " still parses.
            return new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
