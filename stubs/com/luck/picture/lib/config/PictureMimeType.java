/* Stand-in for PictureSelector (com.luck.picture.lib), served only for AndroidX: written from this app's callers. */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
