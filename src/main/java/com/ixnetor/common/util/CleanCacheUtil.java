/*
 * Measures and empties the app's internal and external cache directories, recursing through
 * subdirectories; the cache directories themselves stay.
 */
package com.ixnetor.common.util;

import com.ixnetor.common.base.BaseApplication;

import java.io.File;
import java.util.Locale;

/**
 * The size of the app's caches, and clearing them.
 */
public class CleanCacheUtil {

    /** The size of the cache directories as text ("0.0KB", "1.2MB", ...). */
    public static String getAllCashSize() {
        // A missing external cache directory (null) counts as 0 bytes.
        long size = sizeOf(BaseApplication.context.getCacheDir()) + sizeOf(BaseApplication.context.getExternalCacheDir());
        // Picks the unit by size: 1,572,864 bytes is at least 1MB and below 1GB, giving "1.5MB";
        // 512 bytes gives "0.5KB".
        if (size < 1024 * 1024) return String.format(Locale.US, "%.1fKB", size / 1024f);
        if (size < 1024L * 1024 * 1024) return String.format(Locale.US, "%.1fMB", size / 1024f / 1024f);
        return String.format(Locale.US, "%.1fGB", size / 1024f / 1024f / 1024f);
    }

    /** Deletes what the cache directories hold. */
    public static void clearAllCache() {
        deleteContents(BaseApplication.context.getCacheDir());
        deleteContents(BaseApplication.context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Children are emptied first because File.delete fails on a non-empty directory; a
            // failed delete is ignored.
            if (child.isDirectory()) deleteContents(child);
            child.delete();
        }
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null on an I/O error, which counts as empty.
        if (children != null) for (File child : children) size += sizeOf(child);
        return size;
    }
}
