/*
 * Reports and empties the app's two cache folders, the internal cache and the external cache.
 * getAppCache adds up both folders with the recursive folderSize and turns the byte count into
 * text with formatSize. clearAllCache empties both folders through the recursive deleteContents.
 * The class keeps no state, so the calls can come in any order.
 */
package com.alnolio.pitaya.app.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Measures and clears the app's cache folders (internal and external cache).
 */
public final class CleanMessageUtil {

    private CleanMessageUtil() {
    }

    /** The size of both cache folders, formatted like "0K", "12.50KB", "3.20MB". */
    public static String getAppCache(Context context) {
        long size = folderSize(context.getCacheDir());
        // getExternalCacheDir can return null, for example when no external storage is mounted;
        // folderSize counts that as 0.
        size += folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    /** Deletes everything inside both cache folders; the folders themselves stay. */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        // A missing folder counts as 0 bytes, and so does a null one.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when the directory cannot be read, so its contents are not
        // counted.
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
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A directory is emptied first, because File.delete only removes an empty
                // directory.
                deleteContents(child);
            }
            child.delete();
        }
    }

    static String formatSize(long bytes) {
        // Anything under 1024 bytes shows as "0K", so 500 bytes gives "0K". 1536 bytes gives kb
        // 1.5 and so "1.50KB". 3,355,443 bytes gives about 3.20 MB.
        double kb = bytes / 1024d;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024d;
        if (mb < 1) {
            // With the default locale, the decimal separator follows the device, so some locales
            // show "1,50KB".
            return String.format(Locale.getDefault(), "%.2fKB", kb);
        }
        double gb = mb / 1024d;
        if (gb < 1) {
            return String.format(Locale.getDefault(), "%.2fMB", mb);
        }
        return String.format(Locale.getDefault(), "%.2fGB", gb);
    }
}
