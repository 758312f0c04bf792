/*
 * Presenter for avatar editing. It uploads a Base64 image through the model, and it requests
 * storage or camera permission before the view opens the album or camera. The upload shows loading
 * when it is subscribed and hides it after it terminates. On success it updates the IM face URL
 * with the returned preview URL before telling the view. Permission results call back on the view,
 * and a never-ask-again denial shows an alert whose text comes from the Application's resources,
 * which is why mApplication is kept.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkAvatarEditContract;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.data.network.response.mine.AvatarUploadResponse;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 修改个人头像
 */
@ActivityScope
public class ClerkAvatarEditPresenter extends BasePresenter<ClerkAvatarEditContract.Model, ClerkAvatarEditContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ClerkAvatarEditPresenter(ClerkAvatarEditContract.Model model, ClerkAvatarEditContract.View rootView,
            RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * doOnSubscribe comes before the lifecycle binding, so showLoading fires as soon as the
     * request is subscribed. doAfterTerminate runs after the subscriber's callbacks on success or
     * error. If the stream is disposed, hideLoading is not called.
     */
    public void uploadAvatarImg(String imgBase64) {
        mModel.uploadAvatarImg(imgBase64)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<AvatarUploadResponse>(mErrorHandler) {
                    @Override
                    public void onNext(AvatarUploadResponse response) {
                        // The IM profile picture is updated with previewUrl from the upload
                        // response before the view is notified.
                        LoginBusiness.modifyIMfaceUrl(response.previewUrl);
                        mRootView.onUploadImgSucc(response);
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.onUploadImgFail(error.message());
                    }
                });
    }

    /**
     * getRxPermissions is read from the view at the time of the call. A plain denial leaves the
     * callback empty, so nothing happens. A never-ask-again denial shows the album permission
     * alert.
     */
    public void askForExternalStoragePermission() {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.goAlbum();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

                mRootView.showAlertView(mApplication.getString(R.string.label_album_permission));

            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * Same flow as the storage request: on grant the view opens the camera, and a never-ask-again
     * denial shows the camera permission alert.
     */
    public void askForCameraPermission() {
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.openCamera();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showAlertView(mApplication.getString(R.string.label_camera_permission));
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }
}
