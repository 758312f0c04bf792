/*
 * Runs the server side of a file upload and an avatar change. Each method issues one model request
 * and forwards the result, or the failure message, to its own view callback. queryTempToken and
 * uploadComplete both take an uploadId, which ties them to one upload record, and updateAvator
 * takes a file id. No method here chains to another or shows a loading indicator, and this class
 * makes no file transfer itself.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdateAvatorContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Drives an upload: upload record, temporary token, then (after the view has put the file)
 * the finish report; also sets an uploaded picture as the avatar. Files are readable by all
 * (PUBLIC).
 */
@ActivityScope
public class UpdateAvatorPresenter extends BasePresenter<UpdateAvatorContract.Model, UpdateAvatorContract.View> {
    /**
     * Sent by both queryUploadInfo and uploadComplete, so the visibility given when a record is
     * created and when it is completed always match; changing it affects both requests.
     */
    private static final String VISIBLE_SCOPE = "PUBLIC";

    /**
     * Injected after the constructor returns; unset during construction and cleared in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public UpdateAvatorPresenter(UpdateAvatorContract.Model model, UpdateAvatorContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 上传参数
     *
     * @param resourceType kind of file, e.g. USER_PHOTO or LOCAL_AUDIO
     * @param suffix       the file's extension
     */
    public void queryUploadInfo(String resourceType, String suffix) {
        // The caller supplies only type and suffix; the fixed visibility is added as the third
        // model argument.
        mModel.queryUploadInfo(resourceType, suffix, VISIBLE_SCOPE)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UploadInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onnQueryUploadParamsFail(e.message());
                    }

                    @Override
                    public void onNext(UploadInfoBean uploadInfoBean) {
                        mRootView.onQueryUploadParamsSuccess(uploadInfoBean);
                    }
                });
    }

    /**
     * 临时密钥
     */
    public void queryTempToken(String uploadId) {
        // The uploadId passed here selects which upload record the temporary token is issued for.
        mModel.queryTempToken(uploadId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TempTokenBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryTempTokenFail(e.message());
                    }

                    @Override
                    public void onNext(TempTokenBean tempTokenBean) {
                        mRootView.onQueryTempTokenSuccess(tempTokenBean);
                    }
                });
    }

    /**
     * 上传完成
     *
     * @param duration a recording's length in seconds (0 for pictures)
     * @param fileName the uploaded file's name
     * @param width    a picture's width (0 otherwise)
     * @param height   a picture's height (0 otherwise)
     * @param uploadId the upload record the file belongs to
     */
    public void uploadComplete(int duration, String fileName, int width, int height, String uploadId) {
        // The model takes arguments in a different order: uploadId moves to second place and
        // fileName to last, with the visibility between height and fileName. Since uploadId and
        // fileName are both Strings, swapping them would still compile.
        mModel.uploadComplete(duration, uploadId, width, height, VISIBLE_SCOPE, fileName)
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
     * 修改头像
     */
    public void updateAvator(String fileId) {
        // The reply is a plain BaseResponse, passed to the view whole.
        mModel.updateAvator(fileId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onUpdateFileFail(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.onUpdateFileSuccess(baseResponse);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All three injected fields are dropped after the base cleanup; a request started later
        // would hand CloudSubscriber a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
