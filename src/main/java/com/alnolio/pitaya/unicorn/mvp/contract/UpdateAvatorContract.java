/*
 * Declares the View callbacks and Model calls for the upload flow and the avatar update. Each
 * Model call has a matching success and fail pair on the View. The id returned by one step feeds
 * the next: queryTempToken takes an uploadId, and updateAvator takes a fileId.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;

import io.reactivex.Observable;

/**
 * Uploading a file to object storage in three requests (upload record, temporary token, finish),
 * and setting an uploaded picture as the member's avatar.
 */
public interface UpdateAvatorContract {
    interface View extends IView {
        void onQueryUploadParamsSuccess(UploadInfoBean uploadInfoBean);

        /**
         * Implementations must override this exact method name.
         */
        void onnQueryUploadParamsFail(String message);

        void onQueryTempTokenSuccess(TempTokenBean tempTokenBean);

        void onQueryTempTokenFail(String message);

        void onUploadCompleteSuccess(UploadCompleteBean uploadCompleteBean);

        void onUploadCompleteFail(String message);

        void onUpdateFileSuccess(BaseResponse baseResponse);

        void onUpdateFileFail(String message);
    }

    interface Model extends IModel {
        /**
         * resourceType is a String here, but uploadComplete takes it as an int, so callers convert
         * it between the two steps.
         */
        Observable<UploadInfoBean> queryUploadInfo(String resourceType, String suffix, String visibleScope);

        /**
         * Called with the uploadId, which makes it depend on a finished queryUploadInfo.
         */
        Observable<TempTokenBean> queryTempToken(String uploadId);

        /**
         * Carries the picture's width and height and its file name along with the upload identity
         * in superId.
         */
        Observable<UploadCompleteBean> uploadComplete(int resourceType, String superId, int width, int height, String type, String fileName);

        /**
         * Answers with a plain BaseResponse that holds no payload type, which the View receives in
         * onUpdateFileSuccess.
         */
        Observable<BaseResponse> updateAvator(String fileId);
    }
}
