/* Stand-in for PictureSelector (com.luck.picture.lib), served only for AndroidX: written from this app's callers. */
package com.luck.picture.lib.entity;

import java.io.Serializable;

/** A selected picture: its file, and the cropped and compressed copies when those were asked for. */
public class LocalMedia implements Serializable {
    private final String path;
    private final String cutPath;
    private final String compressPath;

    public LocalMedia(String path, String cutPath, String compressPath) {
        this.path = path;
        this.cutPath = cutPath;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return cutPath;
    }

    /** The compressed file (the file itself when it was under the minimum size); null without compress. */
    public String getCompressPath() {
        return compressPath;
    }
}
