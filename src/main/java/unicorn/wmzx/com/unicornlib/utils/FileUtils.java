package unicorn.wmzx.com.unicornlib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.io.File;

/**
 * File names, deletion, drawables as bitmaps, and the heavy title typeface.
 */
public class FileUtils {
    private static Typeface sArialBlack;

    private FileUtils() {
    }

    /** The extension after the last dot of the file name, without the dot ("jpg"); "" if none. */
    public static String getFileExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** The last segment of the path ("a/b/photo.jpg" gives "photo.jpg"); "" for an empty path. */
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int slash = path.lastIndexOf(File.separatorChar);
        return slash < 0 ? path : path.substring(slash + 1);
    }

    /** Deletes the file at the path; true when a file was there and is gone. */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /** The drawable as a bitmap of its intrinsic size (1x1 for a drawable without one). */
    public static Bitmap drawable2Bitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /** The heavy (black weight) sans-serif typeface for selected titles. */
    public static Typeface getArialBlack(Context context) {
        if (sArialBlack == null) {
            sArialBlack = Typeface.create("sans-serif-black", Typeface.NORMAL);
        }
        return sArialBlack;
    }
}
