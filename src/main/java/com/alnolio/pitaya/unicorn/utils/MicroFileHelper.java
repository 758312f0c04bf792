/*
 * Picks a file extension from the content's MIME type, or from the last path segment when there is
 * no type. It then streams the content through the content resolver into a new cache file named
 * prefix, time in milliseconds and extension, and returns that file's path.
 */
package com.alnolio.pitaya.unicorn.utils;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a picked picture or video into the app's cache, so the upload reads a plain file.
 */
public final class MicroFileHelper {

    private MicroFileHelper() {
    }

    /**
     * The cached copy's path, or null when the content could not be read.
     */
    public static String copyToCache(Context context, Uri uri, String prefix) {
        String type = context.getContentResolver().getType(uri);
        // With no type, or a type MimeTypeMap cannot map, the last segment decides: "clip.mp4"
        // gives "mp4", and a segment with no dot, or a null one, gives "dat".
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        if (extension == null) {
            String path = uri.getLastPathSegment();
            int dot = path == null ? -1 : path.lastIndexOf('.');
            extension = dot < 0 ? "dat" : path.substring(dot + 1);
        }
        File target = new File(context.getCacheDir(), prefix + "_" + System.currentTimeMillis() + "." + extension);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            // openInputStream can return null, which ends the copy with a null result.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read signals the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return target.getAbsolutePath();
        } catch (IOException e) {
            // A partly written copy is removed so a failed read leaves no file behind, and the
            // caller gets null.
            target.delete();
            return null;
        }
    }
}
