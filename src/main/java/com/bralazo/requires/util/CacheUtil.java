/*
 * Works on the app's internal cache folder and, while external storage is mounted, its external
 * one. getTotalCacheSize sums every file beneath them recursively and formats the bytes through
 * FileSizeUtil. clearAllCache deletes everything beneath them depth first. getAppVersionName reads
 * the installed package's version name, giving "" when there is none.
 */
package com.bralazo.requires.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;

/**
 * The settings screen's cache size, cache clearing and version name.
 */
public class CacheUtil {

    /**
     * The internal and external cache folders together, as text (see FileSizeUtil).
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // A null or missing folder adds 0, so an unavailable external cache does not throw.
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        // For example, 1536 bytes in all reads as 1.5KB.
        return FileSizeUtil.FormetFileSize(size);
    }

    /**
     * Deletes what the cache folders hold; the folders themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Recurses into subfolders; listFiles gives null for an unreadable folder, which then counts
     * as 0.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Non-directories are skipped here. The loop empties each child before deleting it, since a
     * folder must be empty to delete.
     */
    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                // The result of delete is ignored, so a file that cannot be removed stays and the
                // rest are still tried.
                child.delete();
            }
        }
    }
}
