/*
 * Lets a clerk replace their avatar. It shows the current avatar, then gets an image from the
 * album or the camera once the matching runtime permission is held, and sends that image to an
 * oval crop screen. It then Base64-encodes the cropped file and passes it to ClerkAvatarEditHelper
 * for upload. onActivityResult is reached twice: once with the camera or album result and once
 * with the crop result, and mImageUri carries the current image between the two. The helper
 * answers through onUploadImgSucc or onUploadImgFail; on success the new image is shown and the
 * screen closes one second later.
 */
package com.alnolio.pitaya.clerk.mine;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.alnolio.data.bean.clerk.CurClerkUserInfo;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.mine.presenter.ClerkAvatarEditHelper;
import com.alnolio.pitaya.internal.di.component.clerk.DaggerClerkMineComponent;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkMineModule;
import com.alnolio.pitaya.support.utils.PermissionsChecker;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.support.view.crop.CropImage;
import com.alnolio.pitaya.support.view.crop.CropImageView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.modelview.AvatarEditView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

public class ClerkAvatarEditActivity extends BaseActivity implements AvatarEditView {
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_avatar_icon_status)
    TextView mTvAvatarStatus;

    @Inject
    ClerkAvatarEditHelper mHelper;

    /**
     * Created in onCreate and cleared in onDestroy; consulted before each pick to see whether the
     * needed permission is still missing.
     */
    private PermissionsChecker mChecker;
    /**
     * Holds first the picked or captured image, then the cropped file's Uri; onUploadImgSucc
     * caches and shows whichever it holds last.
     */
    private Uri mImageUri;
    /**
     * Activity-result request codes matched in onActivityResult; the permission requests use their
     * own codes, 4 for the camera and 5 for the album.
     */
    public static final int TAKE_PICTURE_FROM_CAMERA = 1;
    public static final int TAKE_PICTURE_FROM_ALBUM = 2;
    /**
     * Starts true and is set false only by a camera result, long enough to reach the crop builder,
     * then reset so the next result starts from true again.
     */
    private boolean mIsFromAlbum = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avatar_edit);
        // Views must be bound before the back listener is set, and the injector must run before
        // setBaseView; otherwise mTitleBarView or mHelper would still be null.
        ButterKnife.bind(this);
        initInjector();
        mChecker = new PermissionsChecker(this);
        mHelper.setBaseView(this);
        mTitleBarView.setBackListener(v -> finish());
        showAvatarImg();
    }

    @OnClick(R.id.tv_pick_from_album)
    public void onPickFromAlbum() {
        if (mChecker.lacksPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE }, 5);
        } else {
            mHelper.takePictureFromAlbum(this);
        }
    }

    @OnClick(R.id.tv_pick_from_camera)
    public void onPickFromCamera() {
        if (mChecker.lacksPermissions(Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CAMERA }, 4);
        } else {
            takePictureFromCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 4 && mChecker.hasAllPermissionsGranted(grantResults)) {
            takePictureFromCamera();
        } else if (requestCode == 5 && mChecker.hasAllPermissionsGranted(grantResults)) {
            mHelper.takePictureFromAlbum(this);
        } else {
            showMissingPermissionDialog();
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must either exit, which finishes this screen, or
     * open the app's system settings page.
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(ResUtils.getString(R.string.label_help));
        builder.setMessage(ResUtils.getString(R.string.label_less_essential_permission));
        builder.setNegativeButton(ResUtils.getString(R.string.label_exit), (dialog, which) -> {
            finish();
        });
        builder.setPositiveButton(ResUtils.getString(R.string.label_setting), (dialog, which) -> startAppSettings());
        builder.setCancelable(false);
        builder.show();
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The details settings page is chosen by a package: Uri that names this app.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * The camera app writes the photo to the fixed pickImageResult.jpeg file, so each capture
     * overwrites the last one; the output Uri is null when there is no external cache dir.
     */
    private void takePictureFromCamera() {
        Intent captureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        Uri outputFileUri = getCaptureImageOutputUri(this);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        startActivityForResult(captureIntent, TAKE_PICTURE_FROM_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the screen as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // There is no break here: the camera case clears mIsFromAlbum and falls into the
                // album case, which handles both sources.
                case TAKE_PICTURE_FROM_CAMERA:
                    mIsFromAlbum = false;
                case TAKE_PICTURE_FROM_ALBUM:
                    // Uses the Uri in the returned intent when there is one, and otherwise the
                    // fixed capture file, which covers a camera app that writes to EXTRA_OUTPUT
                    // and returns no data.
                    mImageUri = (data != null && data.getData() != null) ? data.getData() : getCaptureImageOutputUri(this);
                    // The crop is a fixed-ratio oval with multi-touch off, saved at quality 50 and
                    // sampled toward 232 by 232; its result returns under
                    // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                    CropImage.activity(mImageUri).setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                            .setMultiTouchEnabled(false).setCropShape(CropImageView.CropShape.OVAL)
                            .setFixAspectRatio(true).setFromAlbum(mIsFromAlbum)
                            .setOutputCompressQuality(50).setRequestedSize(232, 232, CropImageView.RequestSizeOptions.SAMPLING)
                            .start(this);
                    mIsFromAlbum = true;
                    break;
                // result of the crop screen
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    // Replacing mImageUri with the cropped file means onUploadImgSucc later shows
                    // and caches the cropped image, not the original.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    mImageUri = result.getUri();
                    handleCropPhoto();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reads the whole cropped file into memory and Base64-encodes it with DEFAULT flags, which
     * insert line breaks. On an IOException nothing is uploaded and onUploadImgFail is called.
     */
    private void handleCropPhoto() {
        InputStream inputStream = null;
        try {
            inputStream = getContentResolver().openInputStream(mImageUri);
            assert inputStream != null;
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            int ch;
            while ((ch = inputStream.read()) != -1) {
                outputStream.write(ch);
            }
            byte[] data = outputStream.toByteArray();
            outputStream.close();
            String imageBase64 = Base64.encodeToString(data, Base64.DEFAULT);
            // The helper gets the whole Base64 text; its outcome arrives later through
            // onUploadImgSucc or onUploadImgFail.
            mHelper.modifyAvatar(imageBase64);
        } catch (IOException e) {
            e.printStackTrace();
            // Falls back to toString when the exception has no localized message, so the toast
            // never gets null text.
            onUploadImgFail(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString());
        } finally {
            // Closing sits in finally so the stream is released on both the success path and the
            // IOException path; an error while closing is swallowed.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public void onUploadImgSucc() {
        CurUserInfoCache.avatarUri = mImageUri;
        RequestManager requestManager = Glide.with(this);
        requestManager.load(mImageUri).apply(RequestOptions.placeholderOf(R.drawable.icon_my_avatar)).into(mIvAvatar);
        mTvAvatarStatus.setVisibility(View.VISIBLE);
        new Handler().postDelayed(() -> {
            finish();
        }, 1000);
    }

    /**
     * A null or empty CurClerkUserInfo.avatar shows the bundled default drawable; otherwise Glide
     * loads it with that drawable as placeholder.
     */
    private void showAvatarImg() {
        if (!TextUtils.isEmpty(CurClerkUserInfo.avatar)) {
            Glide.with(this).load(CurClerkUserInfo.avatar).apply(RequestOptions.placeholderOf(R.drawable.icon_my_avatar)).into(mIvAvatar);
        } else {
            mIvAvatar.setImageResource(R.drawable.icon_my_avatar);
        }
    }


    @Override
    public void onUploadImgFail(String msg) {
        ToastUtils.showShortToast(msg);
    }


    /**
     * Builds the component from the application component and a new ClerkMineModule, then injects
     * mHelper into this activity.
     */
    private void initInjector() {
        DaggerClerkMineComponent.builder()
                .applicationComponent(getApplicationComponent())
                .clerkMineModule(new ClerkMineModule())
                .build().inject(this);
    }

    /**
     * Returns a file Uri for pickImageResult.jpeg in the external cache dir, or null when that dir
     * is unavailable; the camera request and the album fallback both use this same path.
     */
    public static Uri getCaptureImageOutputUri(@NonNull Context context) {
        Uri outputFileUri = null;
        File getImage = context.getExternalCacheDir();
        if (getImage != null) {
            outputFileUri = Uri.fromFile(new File(getImage.getPath(), "pickImageResult.jpeg"));
        }
        return outputFileUri;
    }

    @Override
    protected void onDestroy() {
        // Drops the checker, lets the helper tear itself down, and releases the avatar view
        // reference.
        super.onDestroy();
        mChecker = null;
        mHelper.onDestroy();
        mIvAvatar = null;
    }
}
