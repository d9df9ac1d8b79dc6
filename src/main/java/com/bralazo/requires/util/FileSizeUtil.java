/*
 * Picks the largest 1024-based unit that size reaches and prints at most one decimal. 1536 gives
 * 1.5KB and 1048576 gives 1MB; values under 1024, negatives included, print as whole bytes.
 */
package com.bralazo.requires.util;

import java.text.DecimalFormat;

/**
 * Byte counts as text, e.g. 0B, 512B, 1.5KB, 1.2MB.
 */
public class FileSizeUtil {

    public static String FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.#");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
