/*
 * Lets the user replace their avatar with a photo from the camera or the gallery, cropped and
 * compressed by PictureSelector. The result for request code 188 stores the compressed path, shows
 * the image through Glide, and starts a chain of presenter calls. The chain runs: query upload
 * info, then fetch a temporary token, then upload the file asynchronously to Tencent COS, then
 * report upload completion, then update the avatar with the returned fileId. After that it posts a
 * refresh event. Each step is triggered by the success callback of the step before it and shares
 * state through the m* fields. Every failure ends in showMessage, which also dismisses the loading
 * dialog.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.unicorn.di.component.DaggerUpdateAvatorComponent;
import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdateAvatorContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateAvatorPresenter;
import com.alnolio.pitaya.unicorn.utils.CosServiceConfig;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.FileUtils;
import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * The ARouter path under which other screens can open this activity.
 */
@Route(path = "/user/UpdateAvatorActivity")
public class UpdateAvatorActivity extends MySupportActivity<UpdateAvatorPresenter> implements UpdateAvatorContract.View {
    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.iv_user_avator)
    QMUIRadiusImageView mUserAvator;

    /**
     * Filled in by the Dagger injection in setupActivityComponent.
     */
    @Inject
    ImageLoader mImageLoader;
    /**
     * The compressed image path. It supplies the file extension for the upload query, the local
     * source for the COS upload, and the file name reported on completion.
     */
    private String mPicturePath;
    private CosServiceConfig mCosServiceConfig;
    private PutObjectRequest mPutObjectRequest;
    /**
     * Set by onQueryUploadParamsSuccess, and together with mTempTokenBean it must be non-null
     * before startCosFileUpload runs.
     */
    private UploadInfoBean mUploadInfoBean;
    private TempTokenBean mTempTokenBean;
    private String mFileName;
    private String mFileSuffix;
    /**
     * Pixel size of the drawable Glide decodes. These values are assigned inside the Glide
     * callback and sent along with uploadComplete.
     */
    private int mPictureWidth;
    private int mPictureHeight;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component plus a module bound to this
        // view, then injects this activity's @Inject fields.
        DaggerUpdateAvatorComponent.builder()
                .appComponent(appComponent)
                .updateAvatorModule(new UpdateAvatorModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.user_activity_update_avator;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets a dark status bar and an immersive black bar before the views are filled in.
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        StatusBarUtil.immersive(this,ArmsUtils.getColor(this,R.color.public_color_000000));
        initTopbar();
        setUserDatas();
    }

    private void setUserDatas() {
        // Without a cached avatar, nothing is loaded. A null url becomes an empty string, so the
        // placeholder is shown.
        if (UnicornCurUserInfoCache.avatar != null) {
            mImageLoader.loadImage(this, CommonImageConfigImpl
                    .builder()
                    .url(StringUtils.null2EmptyStr(UnicornCurUserInfoCache.avatar.url))
                    .placeholder(R.mipmap.public_ic_defult_circle_avator_big)
                    .imageView(mUserAvator)
                    .build());
        }
    }


    private void initTopbar() {
        // The top bar's back arrow goes through onBackPressedSupport, so it plays the same slide
        // transition as the system back key.
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
        mTopBar.setTitle(R.string.user_update_avator);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Dismisses the loading dialog first, so every error path and the final success message
        // both end the spinner started in startAvatorUpload.
        hideLoading();
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @OnClick({R.id.rb_take_photo, R.id.rb_from_ablum})
    public void onClick(View view) {
        // Any id other than rb_take_photo, meaning rb_from_ablum, opens the gallery.
        if (view.getId() == R.id.rb_take_photo) {
            buildPhotoParams(PictureSelector.create(this).openCamera(PictureMimeType.ofImage()));
        } else {
            buildPhotoParams(PictureSelector.create(this).openGallery(PictureMimeType.ofImage()));
        }
    }

    private void buildPhotoParams(PictureSelectionModel selectionModel) {
        // Both sources share one configuration, so camera and gallery images are cropped and
        // compressed the same way before they come back.
        selectionModel.theme(R.style.user_style_my_picture)
                .selectionMode(1)
                .isCamera(false)
                .enableCrop(true)
                .compress(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .minimumCompressSize(200)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks are ignored without any message.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used, and its compressed path is taken
                    // because compress(true) was requested.
                    if (!selectList.isEmpty()) {
                        mPicturePath = selectList.get(0).getCompressPath();
                        // Glide loads the image asynchronously, so the preview and the dimensions
                        // are set whenever the drawable arrives.
                        GlideArms.with(this)
                                .load(mPicturePath)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        mUserAvator.setImageDrawable(resource);
                                        mPictureWidth = FileUtils.drawable2Bitmap(resource).getWidth();
                                        mPictureHeight = FileUtils.drawable2Bitmap(resource).getHeight();
                                    }
                                });
                        // The upload chain starts right after the Glide load is requested, without
                        // waiting for onResourceReady.
                        startAvatorUpload();
                    } else {
                        showMessage(getString(R.string.user_picture_get_fail));
                    }
                    break;
            }
    }

    private void startAvatorUpload() {
        showLoading();
        // Asks for upload parameters for the "USER_PHOTO" category. The extension comes from the
        // picked path, for example "jpg" for a ".../a.jpg" file.
        mPresenter.queryUploadInfo("USER_PHOTO", FileUtils.getFileExtension(mPicturePath));
    }

    private void startCosFileUpload() {
        // The COS client config is built from the upload info and the temporary token, and both
        // must already be stored.
        mCosServiceConfig = CosServiceConfig.getInstance(this,mUploadInfoBean,mTempTokenBean);
        // Uploads the local file to the bucket and object key returned by the upload-info query.
        mPutObjectRequest = new PutObjectRequest(mUploadInfoBean.bucketName, mUploadInfoBean.key, mPicturePath);
        mCosServiceConfig.cosXmlService.putObjectAsync(mPutObjectRequest, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                // The uploadId from the first step ties this completion report to the same upload
                // session.
                mPresenter.uploadComplete(0, FileUtils.getFileName(mPicturePath), mPictureWidth, mPictureHeight, mUploadInfoBean.uploadId);
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
                // The COS library reports either a client or a service exception. When the client
                // one is null, the service exception's message is shown.
                if (e == null) {
                    showMessage(e1.getMessage());
                } else {
                    showMessage(e.getMessage());
                }
            }
        });
    }


    @Override
    public void onQueryUploadParamsSuccess(UploadInfoBean uploadInfoBean) {
        mUploadInfoBean = uploadInfoBean;
        // The uploadId from the upload info is what the temporary-token request uses.
        mPresenter.queryTempToken(mUploadInfoBean.uploadId);
    }

    @Override
    public void onQueryTempTokenSuccess(TempTokenBean tempTokenBean) {
        mTempTokenBean = tempTokenBean;
        startCosFileUpload();
    }

    @Override
    public void onUploadCompleteSuccess(UploadCompleteBean uploadCompleteBean) {
        // The fileId returned by upload completion is what gets saved as the new avatar.
        mPresenter.updateAvator(uploadCompleteBean.fileId);
    }

    @Override
    public void onUpdateFileSuccess(BaseResponse baseResponse) {
        showMessage(getString(R.string.user_picture_put_success));
        // Posts an empty string under the tag "user/UserFragment/refresh" so subscribers to that
        // tag reload the user data.
        EventBus.getDefault().post("", "user/UserFragment/refresh");
    }

    /**
     * Every failure callback goes through showMessage, which also hides the loading dialog.
     */
    @Override
    public void onnQueryUploadParamsFail(String message) {
        showMessage(message);
    }

    @Override
    public void onQueryTempTokenFail(String message) {
        showMessage(message);
    }

    @Override
    public void onUploadCompleteFail(String message) {
        showMessage(message);
    }

    @Override
    public void onUpdateFileFail(String message) {
        showMessage(message);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Applies the slide-out animation after the base back handling has finished the screen.
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }
}
