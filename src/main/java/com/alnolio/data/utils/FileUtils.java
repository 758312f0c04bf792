package com.alnolio.data.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * File look-ups and deletion for the old screens.
 */
public class FileUtils {
    private FileUtils() {
    }

    /** The file path behind a picked Uri (see FileUtil.getPathByUri4kitkat). */
    public static String getPathByUri4kitkat(Context context, Uri uri) {
        return FileUtil.getPathByUri4kitkat(context, uri);
    }

    /** Deletes the file at the path; true when a file was there and is gone. */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.delete();
    }
}
