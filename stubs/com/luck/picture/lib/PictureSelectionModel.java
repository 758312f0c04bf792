/* Stand-in for PictureSelector (com.luck.picture.lib), served only for AndroidX: written from this app's callers. */
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;

/**
 * The options of one selection. forResult starts PictureSelectorActivity, which uses the system's
 * gallery, camera and crop apps and answers the caller's onActivityResult with the pictures.
 */
public class PictureSelectionModel {
    static final String EXTRA_CAMERA = "picture.camera";
    static final String EXTRA_MIME_TYPE = "picture.mimeType";
    static final String EXTRA_SELECTION_MODE = "picture.selectionMode";
    static final String EXTRA_IS_CAMERA = "picture.isCamera";
    static final String EXTRA_CROP = "picture.crop";
    static final String EXTRA_FREE_CROP = "picture.freeCrop";
    static final String EXTRA_COMPRESS = "picture.compress";
    static final String EXTRA_MIN_COMPRESS_KB = "picture.minCompressKb";

    private final PictureSelector selector;
    private final int mimeType;
    private final boolean camera;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean isCamera = true;
    private boolean enableCrop;
    private boolean freeStyleCrop;
    private boolean compress;
    private int minimumCompressSize = 100;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    /** The style of the library's own picker screens; the system apps used here keep theirs. */
    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    /** PictureConfig.SINGLE or MULTIPLE. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /** Offers the camera beside the gallery. */
    public PictureSelectionModel isCamera(boolean isCamera) {
        this.isCamera = isCamera;
        return this;
    }

    /** Crops a single picture (square unless free style) with the system crop app. */
    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCrop) {
        this.freeStyleCrop = freeStyleCrop;
        return this;
    }

    /** The system crop app has no dimmed circle; kept for the call. */
    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    /** The system crop app has no rotate setting; kept for the call. */
    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
        return this;
    }

    /** The system crop app has no scale setting; kept for the call. */
    public PictureSelectionModel scaleEnabled(boolean scaleEnabled) {
        return this;
    }

    /** The system crop app draws its own frame; kept for the call. */
    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        return this;
    }

    /** The system crop app draws its own grid; kept for the call. */
    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        return this;
    }

    /** Compresses the pictures to JPEG, those over minimumCompressSize KB. */
    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        this.minimumCompressSize = kb;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(selector.activity, PictureSelectorActivity.class);
        intent.putExtra(EXTRA_CAMERA, camera);
        intent.putExtra(EXTRA_MIME_TYPE, mimeType);
        intent.putExtra(EXTRA_SELECTION_MODE, selectionMode);
        intent.putExtra(EXTRA_IS_CAMERA, isCamera);
        intent.putExtra(EXTRA_CROP, enableCrop);
        intent.putExtra(EXTRA_FREE_CROP, freeStyleCrop);
        intent.putExtra(EXTRA_COMPRESS, compress);
        intent.putExtra(EXTRA_MIN_COMPRESS_KB, minimumCompressSize);
        selector.startActivityForResult(intent, requestCode);
    }
}
