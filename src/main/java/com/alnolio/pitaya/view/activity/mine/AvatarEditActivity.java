/*
 * Lets the user replace their avatar by picking a photo from the album or taking one with the
 * camera, cropping it to an oval, then uploading it. Each option first checks its runtime
 * permission; the chosen image goes to a 232 by 232 crop screen, and the cropped file is read,
 * Base64-encoded and handed to the injected AvatarEditHelper. The helper answers through the
 * AvatarEditView callbacks onUploadImgSucc and onUploadImgFail. On success the new image is cached
 * in CurUserInfoCache and shown, and the screen closes after a short delay. mImageUri carries the
 * current image from the pick result through cropping to the success callback, and mIsFromAlbum
 * tells the crop step which source was used.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.Manifest;
import android.app.Activity;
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
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.mine.DaggerAccountComponent;
import com.alnolio.pitaya.internal.di.module.mine.AccountModule;
import com.alnolio.pitaya.support.utils.PermissionsChecker;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.support.view.crop.CropImage;
import com.alnolio.pitaya.support.view.crop.CropImageView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.modelview.AvatarEditView;
import com.alnolio.pitaya.view.activity.mine.presenter.AvatarEditHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

/**
 * 头像编辑Acticity
 */
public class AvatarEditActivity extends BaseActivity implements AvatarEditView {
  /**
   * These request codes are matched in onActivityResult, where both codes send the returned image
   * to the same crop step.
   */
  public static final int TAKE_PICTURE_FROM_CAMERA = 0x01; //相机拍照
  public static final int TAKE_PICTURE_FROM_ALBUM = 0x02; //相册

  @BindView(R.id.title_bar_view)
  TitleBarView mTitleBarView;
  @BindView(R.id.iv_avatar)
  ImageView mIvAvatar;
  @BindView(R.id.tv_avatar_icon_status)
  TextView mTvAvatarStatus;

  @Inject
  AvatarEditHelper mHelper;

  private PermissionsChecker mChecker;
  /**
   * Holds the picked or captured photo until cropping, and the cropped output afterwards;
   * onUploadImgSucc caches whatever it holds when the upload succeeds.
   */
  private Uri mImageUri;
  /**
   * Stays true except between a camera result and the crop launch, and is passed to the crop
   * builder's setFromAlbum.
   */
  private boolean mIsFromAlbum = true;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_avatar_edit);
    ButterKnife.bind(this);
    // Must run before mHelper.setBaseView, because mHelper stays null until inject fills it.
    initInjector();
    mChecker = new PermissionsChecker(this);
    mHelper.setBaseView(this);
    mTitleBarView.setBackListener(v -> finish());

    showAvatarImg();
  }

  /**
   * 跳转到相册
   */
  @OnClick(R.id.tv_pick_from_album)
  public void onPickFromAlbum() {
    // Without read storage permission a request is made with code 5, and the album pick resumes in
    // onRequestPermissionsResult once it is granted.
    if(mChecker.lacksPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)){
      ActivityCompat.requestPermissions(this,new String[]{
        Manifest.permission.READ_EXTERNAL_STORAGE,
      }, 5);
    }else{
      mHelper.takePictureFromAlbum(this);
    }
  }

  /**
   * 启动相机拍照
   */
  @OnClick(R.id.tv_pick_from_camera)
  public void onPickFromCamera(){
    // Same pattern as the album option, using request code 4 so onRequestPermissionsResult knows
    // to open the camera.
    if (mChecker.lacksPermissions(Manifest.permission.CAMERA)){
      ActivityCompat.requestPermissions(this,new String[]{
        Manifest.permission.CAMERA,
      }, 4);
    } else {
      takePictureFromCamera();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull  String[] permissions, @NonNull int[] grantResults) {
    // A denial for either code, or any other request code, falls through to the dialog that offers
    // to exit or to open this app's settings.
    if(requestCode == 4
            && mChecker.hasAllPermissionsGranted(grantResults)){
      takePictureFromCamera();
    } else if(requestCode == 5
            && mChecker.hasAllPermissionsGranted(grantResults)){
      mHelper.takePictureFromAlbum(this);
    } else {
      showMissingPermissionDialog();
    }
  }

  /**
   * 显示缺失权限提示
   */
  private void showMissingPermissionDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(ResUtils.getString(R.string.label_help));
    builder.setMessage(ResUtils.getString(R.string.label_less_essential_permission));
    builder.setNegativeButton(ResUtils.getString(R.string.label_exit), (dialog, which) -> {
      finish();
    });
    builder.setPositiveButton(ResUtils.getString(R.string.label_setting), (dialog, which) -> {
      startAppSettings();
    });
    // The dialog can't be dismissed, so the user must choose between leaving the screen and
    // opening settings.
    builder.setCancelable(false);
    builder.show();
  }

  /**
   * 启动应用的设置
   */
  private void startAppSettings() {
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    // The package: scheme Uri selects this app's details page in system settings.
    intent.setData(Uri.parse("package:" + getPackageName()));
    startActivity(intent);
  }


  //启动相机
  private void takePictureFromCamera() {
    Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // The camera writes to the fixed cache file; imgUri is null when the device has no external
    // cache directory.
    Uri imgUri = getCaptureImageOutputUri(this);
    mIntent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
    startActivityForResult(mIntent, AvatarEditActivity.TAKE_PICTURE_FROM_CAMERA);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed results are ignored, so mImageUri and the shown avatar stay unchanged.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode){
        // There is no break here: the camera case clears mIsFromAlbum and then falls through to
        // the shared crop launch.
        case TAKE_PICTURE_FROM_CAMERA:
          mIsFromAlbum = false;
        case TAKE_PICTURE_FROM_ALBUM:
          // A capture made with EXTRA_OUTPUT can come back without a data Uri, so the fixed cache
          // file is used instead; an album result supplies its Uri through data.getData().
          mImageUri = data != null && data.getData() != null ? data.getData() : getCaptureImageOutputUri(this);
          // Crops to an oval with a fixed aspect ratio and single touch, compresses at quality 50
          // and samples to 232 by 232. The result returns to onActivityResult.
          CropImage.activity(mImageUri)
                  .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                  .setMultiTouchEnabled(false)
                  .setCropShape(CropImageView.CropShape.OVAL)
                  .setFixAspectRatio(true)
                  .setFromAlbum(mIsFromAlbum)
                  .setOutputCompressQuality(50)
                  .setRequestedSize(232, 232, CropImageView.RequestSizeOptions.SAMPLING)
                  .start(this);
          // Reset after each launch so a later album pick is not reported to the crop step as a
          // camera shot.
          mIsFromAlbum = true;
          break;
        case 203: //裁切结果
          CropImage.ActivityResult result = CropImage.getActivityResult(data);
          // The cropped file's Uri replaces the source Uri, so handleCropPhoto and onUploadImgSucc
          // both work on the cropped image.
          mImageUri = result.getUri();
          handleCropPhoto();
          break;
      }
    }
  }

  /**
   * 处理裁切后的图片
   */
  private void handleCropPhoto() {
    InputStream in = null;
    try {
      in = getContentResolver().openInputStream(mImageUri);
      assert in != null;
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      int ch;
      // The whole file is copied into memory one byte at a time before encoding.
      while ((ch = in.read()) != -1) {
        bos.write(ch);
      }
      byte[] data = bos.toByteArray();
      bos.close();
      // Base64.DEFAULT inserts line breaks into the output, and the helper receives that string
      // unchanged.
      String imageBase64 = Base64.encodeToString(data, Base64.DEFAULT);
      mHelper.uploadAvatarImg(imageBase64);
    } catch (IOException e) {
      // On IOException nothing is uploaded and the failure is shown.
      e.printStackTrace();
      // Falls back to toString when the exception has no message, so the toast still names the
      // exception class.
      onUploadImgFail(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString());
    } finally {
      // The stream is closed in finally on both success and failure; an error while closing is
      // ignored.
      if (in != null) {
        try {
          in.close();
        } catch (IOException ignored) {
        }
      }
    }
  }

  /**
   * 上传图片成功
   */
  @Override
  public void onUploadImgSucc() {
    // Caching the cropped Uri lets showAvatarImg prefer it over CurUserInfoCache.avatar the next
    // time the screen opens.
    CurUserInfoCache.avatarUri = mImageUri;
    RequestManager requestManager = Glide.with(this);
    requestManager.load(mImageUri)
            .apply(RequestOptions.placeholderOf(R.drawable.icon_my_avatar))
            .into(mIvAvatar);
    mTvAvatarStatus.setVisibility(View.VISIBLE);
    // Waits 1000 ms before finishing so the status text stays visible briefly; the Handler is
    // bound to the current thread's looper.
    new Handler().postDelayed(() -> {
      //延迟1秒
      finish();
    }, 1000);
  }

  //显示用户头像图片
  private void showAvatarImg(){
    RequestManager requestManager = Glide.with(this);

    // Order of preference: the Uri cached by onUploadImgSucc, then CurUserInfoCache.avatar, then
    // the bundled default drawable.
    if(CurUserInfoCache.avatarUri != null){
      requestManager.load(CurUserInfoCache.avatarUri)
              .apply(RequestOptions.placeholderOf(R.drawable.icon_my_avatar))
              .into(mIvAvatar);
    } else if (CurUserInfoCache.avatar != null) {
      requestManager.load(CurUserInfoCache.avatar)
              .apply(RequestOptions.placeholderOf(R.drawable.icon_my_avatar))
              .into(mIvAvatar);
    } else {
      mIvAvatar.setImageResource(R.drawable.icon_my_avatar);
    }

  }

  @Override
  public void onUploadImgFail(String msg) {
    // Also called by handleCropPhoto when reading the cropped file fails, not only by the helper.
    ToastUtils.showShortToast(msg);
  }

  private void initInjector() {
    DaggerAccountComponent.builder().applicationComponent(getApplicationComponent())
            .accountModule(new AccountModule())
            .build()
            .inject(this);
  }

  /**
   * 在storage/emulated/0/Android/data/your-package-name/cache目录下面
   */
  public static Uri getCaptureImageOutputUri(@NonNull Context context) {
    Uri outputFileUri = null;
    // getExternalCacheDir returns null when external storage is unavailable, and callers then get
    // a null Uri. The file name is fixed, so each capture overwrites the previous one.
    File getImage = context.getExternalCacheDir();
    if (getImage != null)
      outputFileUri = Uri.fromFile(new File(getImage.getPath(), "pickImageResult.jpeg"));

    return outputFileUri;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Drops the checker and avatar view references and tells the helper that the view is being
    // destroyed.
    mChecker = null;
    mHelper.onDestroy();
    mIvAvatar = null;
  }
}
