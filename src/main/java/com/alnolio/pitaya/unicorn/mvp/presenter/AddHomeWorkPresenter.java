/*
 * Drives the homework video upload and binding screen. Each public method sends one request
 * through the model, ties the resulting stream to the view's lifecycle and reports the outcome
 * through a matching pair of view callbacks, one for success and one for failure. The methods read
 * as upload steps: fetch upload parameters, fetch a temporary key, report completion, then bind
 * the video to coursework. The presenter keeps no state between these calls, so the caller must
 * order them and carry results such as ids from one step to the next. Only bindCourseWork shows
 * and hides a loading indicator.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.AddHomeWorkContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AddHomeWorkPresenter extends BasePresenter<AddHomeWorkContract.Model, AddHomeWorkContract.View> {
    /**
     * Set by field injection after the constructor has run, and passed into every CloudSubscriber
     * below, so the request methods rely on injection having happened before they are called.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The model and view arrive through the constructor, and BasePresenter keeps them as mModel
     * and mRootView, which every request method uses.
     */
    @Inject
    public AddHomeWorkPresenter(AddHomeWorkContract.Model model, AddHomeWorkContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询上传视频所需的上传参数信息，读取权限固定为 PUBLIC
     */
    public void queryUploadInfo(String uploadPath, String authType) {
        // bindToLifecycle stops delivery once the view's lifecycle ends, so the callbacks below do
        // not reach a destroyed view; this request shows no loading indicator.
        mModel.queryUploadInfo(uploadPath, authType, "PUBLIC")
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UploadInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // The view receives only the message text, not the exception itself.
                        mRootView.onnQueryUploadParamsFail(e.message());
                    }

                    @Override
                    public void onNext(UploadInfoBean uploadInfoBean) {
                        // The upload parameters are handed to the view unchanged; the presenter
                        // keeps no copy for later steps.
                        mRootView.onQueryUploadParamsSuccess(uploadInfoBean);
                    }
                });
    }

    /**
     * 查询上传所需的临时密钥信息
     */
    public void queryTempToken(String videoId) {
        // The video id is forwarded as given, and like queryUploadInfo this request runs without a
        // loading indicator.
        mModel.queryTempToken(videoId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TempTokenBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryTempTokenFail(e.getMessage());
                    }

                    @Override
                    public void onNext(TempTokenBean tempTokenBean) {
                        mRootView.onQueryTempTokenSuccess(tempTokenBean);
                    }
                });
    }

    /**
     * 上传完成后回调上传接口，读取权限固定为 PUBLIC
     */
    public void uploadComplete(int fileSource, String fileName, int originFileId, int format, String authType) {
        // The fixed "PUBLIC" value is appended after authType; fileSource, originFileId and format
        // pass to the model untouched, so the model and server define their meaning.
        mModel.uploadComplete(fileSource, fileName, originFileId, format, authType, "PUBLIC")
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UploadCompleteBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onUploadCompleteFail(e.message());
                    }

                    @Override
                    public void onNext(UploadCompleteBean uploadCompleteBean) {
                        mRootView.onUploadCompleteSuccess(uploadCompleteBean);
                    }
                });
    }

    /**
     * 课后作业 绑定作业
     */
    public void bindCourseWork(String courseCode, String teacherId, String classId, String vodId) {
        // Operator order matters here: doOnSubscribe sits upstream so showLoading fires as soon as
        // the subscriber attaches, and doAfterTerminate sits after the lifecycle binding so
        // hideLoading runs once the stream ends, whether it succeeds or fails, after the
        // subscriber's callbacks.
        mModel.bindCourseWork(courseCode, teacherId, classId, vodId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onBindCourseWorkFail(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The response body is not inspected, so reaching onNext alone counts as a
                        // successful bind.
                        mRootView.onBindCourseWorkSuccess();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the four injected references are then cleared so the presenter
        // holds none of them after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
