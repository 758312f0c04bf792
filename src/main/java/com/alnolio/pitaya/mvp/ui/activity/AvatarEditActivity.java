/*
 * Lets the user replace their avatar with a photo from the album or camera and upload it. initData
 * sets up the back button, the Glide requests and the image picker, then shows the cached avatar.
 * A click asks the presenter for the matching permission, and goAlbum or openCamera then starts
 * the picker. Picker results must be forwarded to mImagePicker through onActivityResult and
 * onRequestPermissionsResult so that onCropImage fires. The cropped image is read into a Base64
 * string and handed to the presenter, which reports back through onUploadImgSucc or
 * onUploadImgFail.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.Base64;
import android.widget.ImageView;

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
import com.alnolio.pitaya.di.component.DaggerAvatarEditComponent;
import com.alnolio.pitaya.di.module.AvatarEditModule;
import com.alnolio.pitaya.mvp.contract.AvatarEditContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.presenter.AvatarEditPresenter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

public class AvatarEditActivity extends MySupportActivity<AvatarEditPresenter> implements AvatarEditContract.View{

    private AlertView mAlertView;
    @Inject
    RxPermissions mRxPermissions;

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;

    private GlideRequests mGlideRequests;

    /**
     * Created in initImagePicker during initData, so goAlbum, openCamera and both result forwards
     * assume initData has already run.
     */
    private ImagePicker mImagePicker;

    /**
     * Gallery and camera share this callback, so both sources end in the same crop handling.
     */
    private ImagePicker.Callback mCallback;

    /**
     * Set only by onCropImage and read straight after by handleCropPhoto.
     */
    private Uri mImageUri;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAvatarEditComponent.builder().appComponent(appComponent)
                .avatarEditModule(new AvatarEditModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 标题栏
        mTitleBarView.setBackListener(v -> {
           finish();
        });
        mGlideRequests = GlideArms.with(this);
        initImagePicker();
        showAvatarImg();
    }

    @Override
    public void showAlertView(String msg) {
        // The second button (position 1) calls SystemUtils.startAppSettings, and position 0 only
        // closes the dialog.
        mAlertView = new AlertView.Builder()
                .setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert)
                .setMessage(msg)
                .setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((o, position) -> {
                    if (position == 1) {
                        SystemUtils.startAppSettings(AvatarEditActivity.this);
                    }
                }).build();
        mAlertView.show();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_avatar_edit;
    }

    private void initImagePicker() {
        mImagePicker = new ImagePicker();
        mCallback = new ImagePicker.Callback() {
            // Left empty, so an uncropped pick never uploads; only the cropped result reaches
            // handleCropPhoto.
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
        // A null cached avatar shows the bundled default icon without making a Glide request.
        if (CurUserInfoCache.avatar != null) {
        	// SIZE_ORIGINAL makes Glide decode at the source's own dimensions, and CircleCrop then
        	// clips the image to a circle.
        	mGlideRequests.load(CurUserInfoCache.avatar).override(Target.SIZE_ORIGINAL)
                    .placeholder(R.mipmap.icon_my_avatar).transform(new CircleCrop())
                    .into(mIvAvatar);
        } else {
            mIvAvatar.setImageResource(R.mipmap.icon_my_avatar);
        }
    }

    @OnClick(R.id.tv_pick_from_album)
    public void onPickFromAlbum() {
        mPresenter.askForExternalStoragePermission();
    }

    @OnClick(R.id.tv_pick_from_camera)
    public void onPickFromCamera() {
        mPresenter.askForCameraPermission();
    }

    private void handleCropPhoto() {
        try {
            //将Uri图片转换为字节数组
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            // On an IOException, no upload happens and the failure is shown.
            InputStream ins = getContentResolver().openInputStream(mImageUri);
            try {
                // Reads one byte per read() call until -1 marks the end of the stream, so the
                // whole image is copied into memory.
                int b;
                while((b = ins.read()) != -1)
                {
                    outStream.write(b);
                }
            } finally {
                // The finally block closes the input even when a read throws, and that exception
                // still reaches the outer catch.
                ins.close();
            }
            // buf holds the entire image, and Base64.DEFAULT below also inserts line breaks into
            // the encoded string that the presenter receives.
            byte[] buf = outStream.toByteArray();
            outStream.close();
            //字节数组转成Base64编码字符串
            mPresenter.uploadAvatarImg(Base64.encodeToString(buf, Base64.DEFAULT));
        } catch (IOException e) {
            e.printStackTrace();
            // Falls back to toString when there is no localized message, so the toast text is
            // never null.
            onUploadImgFail(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString());
        }
    }

    @Override
    public void onUploadImgFail(String errorMsg) {
        ArmsUtils.makeText(this, errorMsg);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onUploadImgSucc() {
        // Reloads from CurUserInfoCache.avatar, so the image shown is whatever that cache holds
        // after the upload; unlike showAvatarImg, there is no SIZE_ORIGINAL override here.
        mGlideRequests.load(CurUserInfoCache.avatar)
                .placeholder(R.mipmap.icon_my_avatar)
                .transform(new CircleCrop())
                .into(mIvAvatar);
        showMessage(getString(R.string.label_head_image_setting_success));

        // The activity closes 1000 ms later, which leaves the success message and the new image
        // visible for that second.
        new Handler().postDelayed(() -> {
            finish();
        }, 1000);

    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    /**
     * 显示消息
     *
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转到下一页
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 结束当前页面
     */
    @Override
    public void killMyself() {
        finish();
    }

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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This forwarding lets the picker finish its gallery, camera and crop steps and then call
        // mCallback.
        mImagePicker.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mImagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public Activity getContext() {
        return this;
    }
}
