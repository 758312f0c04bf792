/*
 * Writes bitmaps into an app image folder through one private writer (PNG, or JPEG at quality 70),
 * adds bitmaps to the media gallery, and maps a picker Uri to a file path. The path lookup tries
 * the file scheme first, then document Uris by provider authority, then plain content Uris. Every
 * provider query ends in dataColumn, which reads the DATA column of the first row. Most failures
 * become null or false instead of exceptions.
 */
package com.alnolio.data.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image files: saving a bitmap for sharing, saving it to the gallery, and finding the file path
 * behind a picked Uri.
 */
public class FileUtil {
    /**
     * Subfolder of the internal files directory, used only when the external pictures directory is
     * unavailable.
     */
    private static final String IMAGE_DIR = "images";

    private FileUtil() {
    }

    /** Saves the bitmap as a PNG in the app's image folder; returns its path, or null on failure. */
    public static String createFile(Bitmap bitmap, String fileName) {
        // PNG is lossless, so the quality argument has no effect on it.
        return writeBitmap(bitmap, fileName, Bitmap.CompressFormat.PNG, 100);
    }

    /** Saves the bitmap JPEG-compressed (quality 70) in the app's image folder; returns its path. */
    public static String createCompressImageFile(Bitmap bitmap, String fileName) {
        return writeBitmap(bitmap, fileName, Bitmap.CompressFormat.JPEG, 70);
    }

    /** Adds the bitmap to the device's picture gallery; true when it was stored. */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        // The millisecond timestamp keeps titles distinct between saves. The same text is passed
        // as both title and description.
        String title = "pitaya_" + System.currentTimeMillis();
        // insertImage returns the content Uri text of the new entry, or null when it could not be
        // stored.
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, title);
        return url != null;
    }

    /**
     * The file path behind a Uri from a picker: file Uris, documents of the external storage,
     * downloads and media providers, and content Uris with a data column. null when it has none.
     */
    public static String getPathByUri4kitkat(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri already carries the path.
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            // A docId such as "primary:DCIM/a.jpg" splits into "primary" and "DCIM/a.jpg", which
            // gives the external storage directory plus "/DCIM/a.jpg". Ids of other volumes return
            // null.
            if ("com.android.externalstorage.documents".equals(authority)) {
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            }
            if ("com.android.providers.downloads.documents".equals(authority)) {
                // An id such as "raw:/storage/x.pdf" already holds the path after its
                // four-character prefix.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    // Numeric ids are appended to the public downloads Uri. A non-numeric id
                    // throws, and that case returns null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return dataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            if ("com.android.providers.media.documents".equals(authority)) {
                // An id such as "image:42" selects the images table and queries it with _id =
                // "42".
                String[] split = docId.split(":");
                Uri contentUri;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    return null;
                }
                return dataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
            }
            return null;
        }
        // A content Uri that is not a document is queried as it is.
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            return dataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String dataColumn(Context context, Uri uri, String selection, String[] args) {
        String column = MediaStore.MediaColumns.DATA;
        // try-with-resources closes the cursor. query may return null, which the next check
        // handles.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    String path = cursor.getString(index);
                    // An empty column value is turned into null, so callers have one value that
                    // means "no path".
                    return TextUtils.isEmpty(path) ? null : path;
                }
            }
        } catch (RuntimeException e) {
            DebugLog.e("FileUtil.dataColumn: " + e.getMessage());
        }
        return null;
    }

    private static String writeBitmap(Bitmap bitmap, String fileName, Bitmap.CompressFormat format, int quality) {
        Context context = GlobalContext.getContext();
        File root = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Falls back to internal storage when external storage is not available.
        File dir = root != null ? root : new File(context.getFilesDir(), IMAGE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // An existing file with the same name is overwritten, because FileOutputStream truncates
        // it.
        File file = new File(dir, fileName);
        // If the folder could not be created, opening the stream throws IOException and the method
        // returns null.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, quality, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            DebugLog.e("FileUtil.createFile: " + e.getMessage());
            return null;
        }
    }
}
