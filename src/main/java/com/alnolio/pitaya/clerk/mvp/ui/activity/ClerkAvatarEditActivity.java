/*
 * Lets a clerk replace their avatar: the cached avatar, or a default icon, is shown cropped to a
 * circle. The album and camera buttons ask the presenter for the matching permission, and the
 * presenter calls back goAlbum or openCamera to start ImagePicker. The picker's crop callback
 * stores the cropped Uri; the image's bytes are then read, Base64-encoded and passed to the
 * presenter for upload. On success, the shared CurClerkUserInfoCache avatar takes the server's
 * preview URL, the local crop is shown with a status label, and the screen closes one second
 * later. Activity and permission results must be forwarded to the picker for its flow to finish.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequests;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.clerk.di.component.DaggerClerkAvatarEditComponent;
import com.alnolio.pitaya.clerk.di.module.ClerkAvatarEditModule;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkAvatarEditContract;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkAvatarEditPresenter;
import com.alnolio.pitaya.mvp.model.api.cache.CurClerkUserInfoCache;
import com.alnolio.data.network.response.mine.AvatarUploadResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

public class ClerkAvatarEditActivity extends MySupportActivity<ClerkAvatarEditPresenter>
        implements ClerkAvatarEditContract.View {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_avatar_icon_status)
    TextView mTvAvatarStatus;

    /**
     * Rebuilt on every showAlertView call; only the latest dialog is kept.
     */
    private AlertView mAlertView;
    private ImagePicker mImagePicker;
    /**
     * One callback serves both album and camera; only the crop result acts.
     */
    private ImagePicker.Callback mCallback;
    @Inject
    RxPermissions mRxPermissions;

    private GlideRequests mGlideRequests;
    /**
     * Set by onCropImage before handleCropPhoto reads it, and reused on upload success to show the
     * local image.
     */
    private Uri mImageUri;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter and mRxPermissions with this activity as the view, so it must run
        // before initData touches the presenter.
        DaggerClerkAvatarEditComponent
                .builder()
                .appComponent(appComponent)
                .clerkAvatarEditModule(new ClerkAvatarEditModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_clerk_avatar_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleBarView.setBackListener(v -> finish());
        mGlideRequests = GlideArms.with(this);
        // Creates the picker and its callback, which goAlbum and openCamera need before the
        // presenter can call them.
        initImagePicker();
        showAvatarImg();
    }

    @Override
    public void showAlertView(String msg) {
        // The buttons are cancel at index 0 and confirm at index 1; only confirm acts, opening the
        // app's settings page through SystemUtils.
        mAlertView = new AlertView.Builder()
                .setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert)
                .setMessage(msg)
                .setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((o, position) -> {
                    if (position == 1) {
                        SystemUtils.startAppSettings(this);
                    }
                })
                .build();
        mAlertView.show();
    }

    private void initImagePicker() {
        mImagePicker = new ImagePicker();
        mCallback = new ImagePicker.Callback() {

            // Picking alone does nothing; the flow continues in onCropImage once cropping is done.
            @Override
            public void onPickImage(Uri imageUri) {
            }

            @Override
            public void onCropImage(Uri imageUri) {
                mImageUri = imageUri;
                handleCropPhoto();
            }
        };
    }

    private void showAvatarImg() {
        // With a null avatar, the bundled icon is set directly without a Glide request; otherwise
        // the image loads at source size before the circle crop.
        if (CurClerkUserInfoCache.avatar != null) {
            mGlideRequests.load(CurClerkUserInfoCache.avatar)
                    .override(Target.SIZE_ORIGINAL)
                    .placeholder(R.mipmap.icon_my_avatar)
                    .transform(new CircleCrop())
                    .into(mIvAvatar);
        } else {
            mIvAvatar.setImageResource(R.mipmap.icon_my_avatar);
        }
    }

    @OnClick(R.id.tv_pick_from_album)
    public void onPickFromAlbum() {
        // The presenter checks the permission and calls goAlbum if it is granted; this activity
        // never starts the picker directly.
        mPresenter.askForExternalStoragePermission();
    }

    @OnClick(R.id.tv_pick_from_camera)
    public void onPickFromCamera() {
        mPresenter.askForCameraPermission();
    }

    /**
     * Reads the whole cropped image into memory one byte at a time, then Base64-encodes it with
     * DEFAULT flags, which wrap lines. For example, 300 bytes become 400 encoded characters plus
     * line breaks.
     */
    private void handleCropPhoto() {
        InputStream inputStream = null;
        try {
            inputStream = getContentResolver().openInputStream(mImageUri);
            assert inputStream != null;
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            int read;
            while ((read = inputStream.read()) != -1) {
                outputStream.write(read);
            }
            byte[] bytes = outputStream.toByteArray();
            inputStream.close();
            outputStream.close();
            String imgStr = Base64.encodeToString(bytes, Base64.DEFAULT);
            mPresenter.uploadAvatarImg(imgStr);
        } catch (IOException e) {
            e.printStackTrace();
            onUploadImgFail(e.getMessage());
        } finally {
            // Closes the stream on the error path as well.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public void onUploadImgFail(String msg) {
        ArmsUtils.makeText(this, msg);
    }

    @Override
    public void onUploadImgSucc(AvatarUploadResponse bean) {
        // Updates the cache shared with other screens, while this screen shows the image from the
        // local cropped Uri rather than the URL.
        CurClerkUserInfoCache.avatar = bean.previewUrl;
        mGlideRequests.load(mImageUri).placeholder(R.mipmap.icon_my_avatar).transform(new CircleCrop()).into(mIvAvatar);
        mTvAvatarStatus.setVisibility(View.VISIBLE);
        // The Handler is created on the main thread, so finish runs there 1000 ms later, leaving
        // the status label briefly visible.
        new Handler().postDelayed(this::finish, 1000);
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException on a null message despite the annotation.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The presenter requests camera and storage permissions through this instance.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void goAlbum() {
        mImagePicker.startGallery(this, mCallback);
    }

    @Override
    public void openCamera() {
        mImagePicker.startCamera(this, mCallback);
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ImagePicker learns of gallery, camera and crop results only through this call, which
        // then fires mCallback.
        mImagePicker.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results for any permissions the picker requests itself.
        mImagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
