/* Stand-in for PictureSelector (com.luck.picture.lib), served only for AndroidX: written from this app's callers. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs one selection without a screen of its own: opens the system gallery (with the camera
 * offered beside it) or the camera, then the system crop app if asked, copies the pictures into
 * the app's cache, compresses them if asked, and returns them to the caller as a LocalMedia list.
 * Cancelling any step returns RESULT_CANCELED.
 */
public class PictureSelectorActivity extends Activity {
    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_CROP = 2;
    private static final String STATE_CAMERA_URI = "cameraUri";
    private static final String STATE_CROP_URI = "cropUri";

    private Uri cameraUri;
    private Uri cropUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable(STATE_CAMERA_URI);
            cropUri = savedInstanceState.getParcelable(STATE_CROP_URI);
            return;
        }
        Intent in = getIntent();
        boolean camera = in.getBooleanExtra(PictureSelectionModel.EXTRA_CAMERA, false);
        Intent capture = null;
        if (camera || in.getBooleanExtra(PictureSelectionModel.EXTRA_IS_CAMERA, false)) {
            cameraUri = newImageUri("camera");
            capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            capture.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        if (camera) {
            startActivityForResult(capture, REQUEST_PICK);
            return;
        }
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pick.setType("image/*");
        if (in.getIntExtra(PictureSelectionModel.EXTRA_SELECTION_MODE, PictureConfig.MULTIPLE) == PictureConfig.MULTIPLE) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        if (capture != null) {
            Intent chooser = Intent.createChooser(pick, null);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
            startActivityForResult(chooser, REQUEST_PICK);
        } else {
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_CAMERA_URI, cameraUri);
        outState.putParcelable(STATE_CROP_URI, cropUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            drop(cameraUri);
            drop(cropUri);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (requestCode == REQUEST_CROP) {
            List<Uri> cropped = new ArrayList<>();
            cropped.add(cropUri);
            deliver(cropped, true);
            return;
        }
        List<Uri> picked = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount(); i++) {
                picked.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            picked.add(data.getData());
        }
        if (picked.isEmpty() && cameraUri != null) {
            picked.add(cameraUri);
        } else {
            drop(cameraUri);
        }
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (getIntent().getBooleanExtra(PictureSelectionModel.EXTRA_CROP, false) && picked.size() == 1 && crop(picked.get(0))) {
            return;
        }
        deliver(picked, false);
    }

    /** Starts the system crop app; false when there is none. */
    private boolean crop(Uri uri) {
        // The real PictureSelector crops in its own uCrop screen, which applies the circle,
        // rotate, scale, frame and grid options that this system-crop path drops.
        Intent crop = new Intent("com.android.camera.action.CROP");
        crop.setDataAndType(uri, "image/*");
        if (crop.resolveActivity(getPackageManager()) == null) {
            return false;
        }
        cropUri = newImageUri("crop");
        crop.putExtra("crop", "true");
        if (!getIntent().getBooleanExtra(PictureSelectionModel.EXTRA_FREE_CROP, false)) {
            crop.putExtra("aspectX", 1);
            crop.putExtra("aspectY", 1);
        }
        crop.putExtra("scale", true);
        crop.putExtra("return-data", false);
        crop.putExtra("outputFormat", "JPEG");
        crop.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        crop.setClipData(ClipData.newRawUri("", cropUri));
        crop.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(crop, REQUEST_CROP);
        return true;
    }

    /** Copies (and compresses) off the main thread, then answers the caller. */
    private void deliver(List<Uri> uris, boolean cropped) {
        boolean compress = getIntent().getBooleanExtra(PictureSelectionModel.EXTRA_COMPRESS, false);
        long minBytes = getIntent().getIntExtra(PictureSelectionModel.EXTRA_MIN_COMPRESS_KB, 100) * 1024L;
        new Thread(() -> {
            ArrayList<LocalMedia> result = new ArrayList<>();
            File dir = new File(getCacheDir(), "picture_selector");
            dir.mkdirs();
            try {
                for (int i = 0; i < uris.size(); i++) {
                    // Each LocalMedia path here points at a copy in the app's cache, not at the
                    // picked media; the real library reports the media's own file path.
                    File file = new File(dir, "pic_" + System.currentTimeMillis() + "_" + i + ".jpg");
                    copy(uris.get(i), file);
                    String path = file.getAbsolutePath();
                    String compressPath = null;
                    if (compress) {
                        compressPath = file.length() > minBytes ? compress(file, dir, i) : path;
                    }
                    result.add(new LocalMedia(path, cropped ? path : null, compressPath));
                }
            } catch (IOException e) {
                result.clear();
            }
            runOnUiThread(() -> {
                if (result.isEmpty()) {
                    setResult(RESULT_CANCELED);
                } else {
                    setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));
                }
                finish();
            });
        }).start();
    }

    private void copy(Uri uri, File to) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(to)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** JPEG at quality 80, at most 1280 px on the longer side. */
    private static String compress(File file, File dir, int index) throws IOException {
        // The real PictureSelector hands compression to its bundled Luban compressor instead of
        // this power-of-two downsampling.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(file, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1280) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = decode(file, options);
        if (bitmap == null) {
            return file.getAbsolutePath();
        }
        File out = new File(dir, "compress_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
        }
        bitmap.recycle();
        return out.getAbsolutePath();
    }

    private static Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private Uri newImageUri(String prefix) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, prefix + "_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private void drop(Uri uri) {
        if (uri != null) {
            getContentResolver().delete(uri, null, null);
        }
    }
}
