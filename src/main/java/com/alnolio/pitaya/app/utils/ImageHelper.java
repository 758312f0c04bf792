/*
 * Computes a display size for an image file: half the screen width, and a height that keeps the
 * file's aspect ratio.
 */
package com.alnolio.pitaya.app.utils;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

public class ImageHelper {
    public static int[] getImageWidthHeight(Activity mActivity,String filePath) {
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels / 2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded, so no memory is allocated for pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int bitmapWidth = options.outWidth;
        int bitmapHeight = options.outHeight;
        int[] array = new int[2];
        array[0] = bitmapWidth;
        array[1] = bitmapHeight;
        // With a 1080-pixel-wide screen the width is 540; a 1080×720 file then gives scale 2.0 and
        // height 360.
        float scale = (float) (bitmapWidth * 1.0 / (screenWidth * 1.0));
        return new int[]{screenWidth, (int) (bitmapHeight * 1.0 / scale)};
    }
}
