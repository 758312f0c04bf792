/*
 * Drives avatar editing. It uploads a Base64-encoded image, and it asks for storage or camera
 * permission before the view opens the album or the camera. The error handler and the application
 * come in through the constructor and are held until onDestroy clears them. Each action reports
 * back through view callbacks, and the upload also shows and hides a loading indicator around the
 * request. After onDestroy, the permission methods would read mApplication and mErrorHandler as
 * null, so they belong to the live screen only.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.network.response.mine.AvatarUploadResponse;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.mvp.contract.AvatarEditContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 修改个人头像
 */
@ActivityScope
public class AvatarEditPresenter extends BasePresenter<AvatarEditContract.Model, AvatarEditContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public AvatarEditPresenter(AvatarEditContract.Model model, AvatarEditContract.View rootView,
            RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * Uploads the Base64 image; the IM profile takes the new avatar before the view is told.
     */
    public void uploadAvatarImg(String imgBase64) {
        // doOnSubscribe shows the loader before the request starts, and doAfterTerminate hides it
        // once onNext or onFailure has run, on success and on error alike.
        mModel.uploadAvatarImg(imgBase64)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<AvatarUploadResponse>(mErrorHandler) {
                    @Override
                    public void onNext(AvatarUploadResponse response) {
                        // The returned previewUrl is pushed to the IM profile first, and only then
                        // is the view told. A failed upload never reaches this step.
                        LoginBusiness.modifyIMfaceUrl(response.previewUrl);
                        mRootView.onUploadImgSucc();
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        // The error's message text goes to the view unchanged.
                        mRootView.onUploadImgFail(error.message());
                    }
                });
    }

    /** Opens the album once storage permission is granted. */
    public void askForExternalStoragePermission() {
        // PermissionUtil receives the view's RxPermissions and the error handler, and only a grant
        // leads to goAlbum.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.goAlbum();
            }

            // A plain denial is ignored, and the view gets no callback.
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // When "never ask again" is set the system dialog does not appear again, so the
                // view shows an alert built from a string resource instead; this is why
                // mApplication is kept.
                mRootView.showAlertView(mApplication.getString(R.string.label_album_permission));
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /** Opens the camera once camera permission is granted. */
    public void askForCameraPermission() {
        // This follows the same flow as the storage request, except that a grant calls openCamera
        // and a permanent denial shows the camera text.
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
