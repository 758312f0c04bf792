/* Stand-in for ImagePicker by linchaolong (com.linchaolong.android.imagepicker), not served by any registry: written from this app's callers. */
package com.linchaolong.android.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Picks an image from the gallery or takes one with the camera, through the system's apps, then
 * (unless turned off) crops it square through the system crop app; where no crop app exists the
 * crop is skipped and the picked image counts as cropped. The caller forwards onActivityResult
 * and onRequestPermissionsResult, which deliver the image to the callback.
 */
public class ImagePicker {

    public abstract static class Callback {
        /** The picked or taken image. */
        public abstract void onPickImage(Uri imageUri);

        /** The cropped image. */
        public abstract void onCropImage(Uri imageUri);
    }

    private static final int REQUEST_GALLERY = 7301;
    private static final int REQUEST_CAMERA = 7302;
    private static final int REQUEST_CROP = 7303;
    private static final int REQUEST_CAMERA_PERMISSION = 7304;

    private boolean cropImage = true;
    private Callback callback;
    private Uri cameraUri;
    private Uri cropUri;
    private boolean cameraPending;

    public void setCropImage(boolean cropImage) {
        this.cropImage = cropImage;
    }

    public void startGallery(Activity activity, Callback callback) {
        this.callback = callback;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /** Asks for the camera permission first when it is missing. */
    public void startCamera(Activity activity, Callback callback) {
        this.callback = callback;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraPending = true;
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }
        launchCamera(activity);
    }

    private void launchCamera(Activity activity) {
        cameraUri = newImageUri(activity, "camera");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (callback == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_GALLERY:
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                    picked(activity, data.getData());
                }
                break;
            case REQUEST_CAMERA:
                if (resultCode == Activity.RESULT_OK && cameraUri != null) {
                    picked(activity, cameraUri);
                } else if (cameraUri != null) {
                    activity.getContentResolver().delete(cameraUri, null, null);
                    cameraUri = null;
                }
                break;
            case REQUEST_CROP:
                if (resultCode == Activity.RESULT_OK && cropUri != null) {
                    callback.onCropImage(cropUri);
                } else if (cropUri != null) {
                    activity.getContentResolver().delete(cropUri, null, null);
                    cropUri = null;
                }
                break;
            default:
                break;
        }
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CAMERA_PERMISSION || !cameraPending) {
            return;
        }
        cameraPending = false;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchCamera(activity);
        }
    }

    private void picked(Activity activity, Uri uri) {
        callback.onPickImage(uri);
        if (!cropImage) {
            return;
        }
        // Cropping goes through the system crop app in this stub, so whether the square crop
        // happens depends on the device; the real ImagePicker crops in its own bundled crop
        // screen.
        Intent crop = new Intent("com.android.camera.action.CROP");
        crop.setDataAndType(uri, "image/*");
        if (crop.resolveActivity(activity.getPackageManager()) == null) {
            callback.onCropImage(uri);
            return;
        }
        cropUri = newImageUri(activity, "crop");
        crop.putExtra("crop", "true");
        crop.putExtra("aspectX", 1);
        crop.putExtra("aspectY", 1);
        crop.putExtra("scale", true);
        crop.putExtra("return-data", false);
        crop.putExtra("outputFormat", "JPEG");
        crop.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        crop.setClipData(ClipData.newRawUri("", cropUri));
        crop.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(crop, REQUEST_CROP);
    }

    /** A new, empty JPEG entry in the media store for another app to write into. */
    private static Uri newImageUri(Activity activity, String prefix) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, prefix + "_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        return activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
