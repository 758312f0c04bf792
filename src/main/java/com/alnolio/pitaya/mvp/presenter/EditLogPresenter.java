/*
 * Backs the work-log editor with request methods that keep no state. Each one calls one model
 * method, binds it to the view's lifecycle and sends the result to a matching success or failure
 * callback on the view. The presenter holds nothing between calls, so the view must supply the
 * uploadId and picture details for queryTempToken and uploadComplete. Only createWorkLog and
 * editWorkLog show a loading indicator. The location flow goes through PermissionUtil and also
 * reports back to the view.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.EditLogContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.params.CreateWorkLogParams;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogCommonContactBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the work-log editor: location permission, the people last reported to, the
 * picture upload chain (upload parameters, temporary token, completion) and saving the log.
 */
@ActivityScope
public class EditLogPresenter extends BasePresenter<EditLogContract.Model, EditLogContract.View> {
    /**
     * This handler is given to every subscriber and to PermissionUtil, so it must be injected
     * before any method here runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public EditLogPresenter(EditLogContract.Model model, EditLogContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Asks for the location permission; once granted the view reads its location.
     */
    public void requestLocation(RxPermissions rxPermissions) {
        // Fine and coarse location are asked for in one request. The view hears of success only
        // through getLocation, and of a refusal through onGetLocationPromissionFail with one of
        // two messages.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.getLocation();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // For a plain refusal the message asks the user to allow location access, because
                // the permission can still be asked for again.
                mRootView.onGetLocationPromissionFail("请允许获取位置信息");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // The user chose not to be asked again, so this message points to the system
                // settings instead.
                mRootView.onGetLocationPromissionFail("请在设置中打开定位权限");
            }
        }, rxPermissions, mErrorHandler, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 最近汇报过的人
     */
    public void queryContact(Integer type) {
        // type is passed to the model unchanged, and no loading indicator is shown for this
        // lookup.
        mModel.queryContact(type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<LogCommonContactBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryContactFail(e.message());
                    }

                    @Override
                    public void onNext(LogCommonContactBean bean) {
                        mRootView.onQueryContactSuccess(bean);
                    }
                });
    }

    /**
     * 新建日志
     */
    public void createWorkLog(CreateWorkLogParams params) {
        mModel.createWorkLog(params)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onCreateWorkLogFail(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onCreateWorkLogSuccess(response);
                    }
                });
    }

    /**
     * 编辑日志; params carries the log's id.
     */
    public void editWorkLog(CreateWorkLogParams params) {
        // This differs from createWorkLog only in the model call and the success callback. A
        // failure also goes to onCreateWorkLogFail, so the view cannot tell an edit failure from a
        // create failure by the callback alone.
        mModel.editWorkLog(params)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onCreateWorkLogFail(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onEditWorkLogSuccess(response);
                    }
                });
    }

    /**
     * 查询图片上传参数: the file suffix names the stored object, the picture is public.
     */
    public void queryUploadInfo(String suffix) {
        // Only the suffix varies; the other two arguments are fixed, so every call asks for the
        // parameters of an image upload.
        mModel.queryUploadInfo("IMAGE", suffix, "PUBLIC")
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UploadInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onnQueryUploadParamsFail(e.message());
                    }

                    @Override
                    public void onNext(UploadInfoBean bean) {
                        mRootView.onQueryUploadParamsSuccess(bean);
                    }
                });
    }

    /**
     * 查询上传所需的临时密钥
     */
    public void queryTempToken(String uploadId) {
        // uploadId is forwarded as given, and nothing here checks that queryUploadInfo has already
        // succeeded.
        mModel.queryTempToken(uploadId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TempTokenBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryTempTokenFail(e.message());
                    }

                    @Override
                    public void onNext(TempTokenBean bean) {
                        mRootView.onQueryTempTokenSuccess(bean);
                    }
                });
    }

    /**
     * 上传完成: reports the stored picture (resource type 0, the upload's id, its size in pixels,
     * its suffix and file name) and gets back its id and url.
     */
    public void uploadComplete(String uploadId, int width, int height, String suffix, String fileName) {
        // width and height are forwarded unchecked, so a zero or negative size reaches the model
        // as it is.
        mModel.uploadComplete(0, uploadId, width, height, suffix, fileName)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UploadCompleteBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onUploadCompleteFail(e.message());
                    }

                    @Override
                    public void onNext(UploadCompleteBean bean) {
                        mRootView.onUploadCompleteSuccess(bean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The four injected references are dropped after the base tear-down. No request method or
        // requestLocation should run after this, because each passes mErrorHandler on.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
