/*
 * Adds up and clears the app's internal cache directory and, when external storage is mounted, its
 * external cache directory. Sizes are summed recursively over files and turned into a short text
 * with two decimals. Clearing removes everything inside each directory depth-first but keeps the
 * directories.
 */
package com.zendetor.job.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache (internal and external cache folders): its total size as text, and clearing it.
 */
public final class CacheUtils {

    private CacheUtils() {
    }

    /** Size of both cache folders, e.g. "0K", "512.00KB", "1.25MB". */
    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        // The external directory counts only when storage is mounted. When it is not, just the
        // internal size is shown.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    /** Deletes everything in both cache folders (the folders themselves stay). */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * Recursive sum of file lengths. A null or missing path counts 0. A directory whose listing
     * fails (listFiles returns null) also counts 0.
     */
    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        // listFiles returns null when the directory cannot be read; then nothing is deleted.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        // Subdirectories are emptied before they are deleted, since File.delete cannot remove a
        // non-empty directory. A failed delete is ignored and the loop goes on.
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            //noinspection ResultOfMethodCallIgnored
            child.delete();
        }
    }

    /**
     * Divides by 1024 until the value is below 1024 of the next unit. Example: 1,536 bytes is 1.5
     * KB, giving "1.50KB". 3,000,000 bytes is about 2.86 MB, giving "2.86MB". Anything under 1,024
     * bytes is "0K".
     */
    private static String formatSize(long bytes) {
        double kb = bytes / 1024d;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024d;
        if (mb < 1) {
            return scale(kb) + "KB";
        }
        double gb = mb / 1024d;
        if (gb < 1) {
            return scale(mb) + "MB";
        }
        return scale(gb) + "GB";
    }

    private static String scale(double value) {
        // Double.toString is used to build the BigDecimal, so it starts from the shortest decimal
        // form of the double rather than its full binary expansion. The value is then rounded
        // half-up to two places, and toPlainString avoids exponent notation.
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
