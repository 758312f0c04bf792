package com.alnolio.data.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Photo helpers for the clerk screens.
 */
public class PhotoUtils {
    private PhotoUtils() {
    }

    /** The file path of a picked photo, or null. */
    public static String getRealPathFromUri(Context context, Uri uri) {
        return FileUtil.getPathByUri4kitkat(context, uri);
    }

    /** Adds the bitmap to the gallery; true when it was stored. */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        return FileUtil.saveImageToGallery(context, bitmap);
    }
}
