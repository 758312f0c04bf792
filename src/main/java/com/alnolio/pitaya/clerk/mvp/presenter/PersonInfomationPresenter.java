/*
 * Drives a clerk's identity-information screen: it loads the company list, uploads the front and
 * back ID-card images, and submits the collected details. Each result goes to the matching View
 * success or failure callback. Requests go through the Model as Rx streams bound to the View's
 * lifecycle. All except the company list show loading when subscribed and hide it after they end.
 * Before the View opens the album or camera, the matching permission is requested through
 * PermissionUtil with the View's RxPermissions, and isFront is carried through unchanged to the
 * View.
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
import com.alnolio.pitaya.clerk.mvp.contract.PersonInfomationContract;
import com.alnolio.pitaya.clerk.mvp.model.bean.ClerkInfoBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.CompanyBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.UploadImgBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PersonInfomationPresenter extends BasePresenter<PersonInfomationContract.Model, PersonInfomationContract.View> {

    /**
     * Passed to each CloudSubscriber and to PermissionUtil.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Used to read the explanation strings shown when a permission has been permanently denied.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PersonInfomationPresenter(PersonInfomationContract.Model model, PersonInfomationContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * @desc 获取公司列表
     */
    public void listCompany() {
        // Unlike submit and the uploads, this shows no loading indicator. Results still stop
        // arriving once the View's lifecycle ends.
        mModel.listCompany()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CompanyBean>(mErrorHandler) {
                    @Override
                    public void onNext(CompanyBean object) {
                        mRootView.onListCompanySucc(object);
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.onListCompanyFail(error.message());
                    }
                });
    }

    /**
     * @desc 提交信息
     */
    public void submit(String auditPicture1, String auditPicture2, String companyId, String companyName, String idCard, String name, String department) {
        // Passes the seven values to the Model unchanged and in the same order, so any checks on
        // them happen outside this presenter. On success the returned ClerkInfoBean goes to the
        // View.
        mModel.submit(auditPicture1, auditPicture2, companyId, companyName, idCard, name, department)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<ClerkInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(ClerkInfoBean object) {
                        mRootView.onInfoSubmitSucc(object);
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.onInfoSubmitFail(error.message());
                    }
                });
    }


    /**
     * 相册
     */
    public void askForExternalStoragePermission(final boolean isFront) {
        // Only the success path opens the album. isFront is captured from the outer call so the
        // View can tell which card side the picked image is for.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //去相册
                mRootView.goAlbum(isFront);
            }

            // A plain denial does nothing, so the user can simply try again. Only the
            // never-ask-again case shows an explanation.
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // The message text comes from the Application's resources, which is why
                // mApplication is kept.
                mRootView.showAlertView(mApplication.getString(R.string.label_album_permission));
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * 相机
     */
    public void askForCameraPermission(final boolean isFront) {
        // Same flow as the album request, but asks for camera permission and ends in openCamera.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.openCamera(isFront);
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

    /**
     * 上传身份证正面图片
     */
    public void uploadFrontImageIdCard(String fileData, String oldField, String suffix) {
        // fileData, oldField and suffix go to the Model unchanged, and the resulting UploadImgBean
        // is reported through the front-side callbacks.
        mModel.uploadFrontImageIdCard(fileData, oldField, suffix)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<UploadImgBean>(mErrorHandler) {
                    @Override
                    public void onNext(UploadImgBean object) {
                        // Checks mRootView before calling back, so a response that arrives after
                        // the View reference is cleared is dropped rather than dereferencing null.
                        if (mRootView != null)
                            mRootView.onUploadFrontImgSuccess(object);
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        if (mRootView != null)
                            mRootView.onUploadFrontImgFail(error.message());
                    }
                });
    }

    /**
     * 上传身份证反面图片
     */
    public void uploadBackImageIdCard(String fileData, String oldField, String suffix) {
        // Mirrors the front upload but reports through the back-side callbacks.
        mModel.uploadBackImageIdCard(fileData, oldField, suffix)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<UploadImgBean>(mErrorHandler) {
                    @Override
                    public void onNext(UploadImgBean object) {
                        mRootView.onUploadBackImgSuccess(object);
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.onUploadBackImgFail(error.message());
                    }
                });
    }
}
