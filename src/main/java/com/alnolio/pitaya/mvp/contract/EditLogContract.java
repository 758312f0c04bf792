/*
 * Backs a work-log editor: the model creates or edits a log from one CreateWorkLogParams object,
 * lists common contacts by type, and uploads attachments in steps. The types line up as a
 * sequence: a temporary token for a bucket, then upload info for a file's name, md5 and bucket,
 * then an uploadComplete call that reports the file's id, size, type, name and md5. Location
 * lookup and its permission failure are view-side methods with no model call behind them.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.api.params.CreateWorkLogParams;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogCommonContactBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;

import io.reactivex.Observable;

public interface EditLogContract {
    interface View extends IView {
        /**
         * Location results come back to the view itself through onGetLocationSuccess or
         * onGetLocationPromissionFail.
         */
        void getLocation();

        void onGetLocationPromissionFail(String message);

        void onGetLocationSuccess(String location);

        void onCreateWorkLogSuccess(BaseResponse response);

        void onCreateWorkLogFail(String message);

        void onQueryTempTokenSuccess(TempTokenBean tokenBean);

        void onQueryTempTokenFail(String message);

        void onQueryUploadParamsSuccess(UploadInfoBean bean);

        void onnQueryUploadParamsFail(String message);

        void onUploadCompleteSuccess(UploadCompleteBean bean);

        void onUploadCompleteFail(String message);

        void onQueryContactSuccess(LogCommonContactBean logCommonContactBean);

        void onQueryContactFail(String message);

        void onEditWorkLogSuccess(BaseResponse response);
    }

    interface Model extends IModel {
        Observable<BaseResponse> createWorkLog(CreateWorkLogParams params);

        Observable<BaseResponse> editWorkLog(CreateWorkLogParams params);

        Observable<TempTokenBean> queryTempToken(String bucket);

        Observable<UploadInfoBean> queryUploadInfo(String fileName, String md5, String bucket);

        /**
         * file_id and size are ints, so a size above Integer.MAX_VALUE bytes, about 2 GB, cannot
         * be passed.
         */
        Observable<UploadCompleteBean> uploadComplete(int file_id, String id, int size, int type, String name, String md5);

        /**
         * type is a boxed Integer, so callers can pass null here, unlike the int parameters
         * elsewhere in this model.
         */
        Observable<LogCommonContactBean> queryContact(Integer type);
    }
}
