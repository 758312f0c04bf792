/*
 * Backs a settings screen. It asks for camera or storage permission before the view opens the
 * camera or the album, reads a system variable, and sends sex, avatar, WeChat bind, logout and a
 * second logout request to the model. Each request is tied to the view's lifecycle. Every request
 * except the system-variable read shows a loading state on subscribe and hides it when the request
 * ends. Results go back as view callbacks, and the injected fields are cleared in onDestroy, so
 * calls must come before it.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.data.network.response.mine.AvatarUploadResponse;
import com.alnolio.pitaya.unicorn.mvp.contract.SettingContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 个人中心：拍照/相册权限、上传头像、修改性别、完善资料地址、绑定微信、退出登录
 */
@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
        super(model, rootView);
    }

    public void askForCameraPermission() {
        // PermissionUtil.launchCamera uses the view's RxPermissions and the error handler, and the
        // camera opens only from the success callback.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.openCamera();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // A plain refusal shows a short message, while a refusal with never-ask-again
                // shows an alert view instead; both use the same refusal text.
                mRootView.showMessage(mApplication.getString(R.string.public_toast_refuse_permission));
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showAlertView(mApplication.getString(R.string.public_toast_refuse_permission));
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    public void askForExternalStoragePermission() {
        // Has the same three outcomes as the camera request, but success opens the album.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.goAlbum();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage(mApplication.getString(R.string.public_toast_refuse_permission));
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showAlertView(mApplication.getString(R.string.public_toast_refuse_permission));
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    public void getSystemVariable(String key) {
        // No loading state is shown here, and the view hears only of success; on failure this
        // method makes no view callback.
        mModel.getSystemVariable(key)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse response) {
                        mRootView.onSystemVariableSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                    }
                });
    }

    /**
     * 修改性别：MALE / FEMALE
     */
    public void updateUerInfo(String sex) {
        // showLoading runs when the request is subscribed and hideLoading when it completes or
        // errors, so the loading state covers both outcomes.
        mModel.updateSex(sex)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The response goes to the view as it is, and no local cache is changed
                        // here, unlike the WeChat bind.
                        mRootView.onUpdateUserInfoSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onUpdateUserInfoFail(e.message());
                    }
                });
    }

    /**
     * 上传头像（Base64）；成功后也更新 IM 头像
     */
    public void uploadAvatarImg(String base64) {
        mModel.uploadAvatarImg(base64)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<AvatarUploadResponse>(mErrorHandler) {
                    @Override
                    public void onNext(AvatarUploadResponse response) {
                        // The IM avatar URL is updated from previewUrl before the view is told, so
                        // onUploadImgSucc runs after that call.
                        LoginBusiness.modifyIMfaceUrl(response.previewUrl);
                        mRootView.onUploadImgSucc();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onUploadImgFail(e.message());
                    }
                });
    }

    /**
     * 绑定微信：the code of WeChat's answer to the bind request; only after the server accepts it
     * is the cached user marked as WeChat-bound.
     */
    public void bindWetchat(String code) {
        mModel.bindWechat(code)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The order matters: hasWX is set, then the snapshot from toUserInfoBean
                        // is written to disk, then the view is notified, so the saved snapshot is
                        // taken after the flag is true.
                        CurUserInfoCache.hasWX = true;
                        LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                        mRootView.onBindWechatSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onBindWechatFail(e.message());
                    }
                });
    }

    /**
     * A failed server logout still signs the user out locally.
     */
    public void logout() {
        mModel.logout()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<Response>(mErrorHandler) {
                    @Override
                    public void onNext(Response response) {
                        mRootView.onLogoutSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Both paths call onLogoutSuccess, so the view cannot tell a server
                        // failure from a success.
                        mRootView.onLogoutSuccess();
                    }
                });
    }

    public void logoutUnicorn() {
        // Unlike logout, a failure here is reported: the message is shown first, then
        // onLogoutUnicornFail is called.
        mModel.logoutUnicorn()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onLogoutUnicornSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                        mRootView.onLogoutUnicornFail();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(). Permission requests and subscribers built after this
        // would get a null error handler, and the permission callbacks would find mApplication
        // null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
