/*
 * Issues the work-log editor's requests: loading a user's common contacts, creating and editing a
 * log, and three upload-related calls for upload info, a temporary token and a completion notice.
 * Log calls go through ILogService and upload calls through IUserService, both fetched from the
 * repository manager on every call. Each Observable is composed with DefaultTransformer.io_main()
 * and left unsubscribed for the caller. Gson and Application are field-injected after construction
 * and set to null in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.EditLogContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.ILogService;
import com.alnolio.pitaya.unicorn.mvp.model.api.IUserService;
import com.alnolio.pitaya.unicorn.mvp.model.api.params.CreateWorkLogParams;
import com.alnolio.pitaya.unicorn.mvp.model.api.params.ObjectContractParams;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogCommonContactBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.UploadCompleteParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class EditLogModel extends BaseModel implements EditLogContract.Model {

    /**
     * Assigned by EditLogModel_MembersInjector after the constructor returns, so it is null during
     * construction and again after onDestroy.
     */
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;


    @Inject
    public EditLogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown runs first, then the injected references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<LogCommonContactBean> queryContact(Integer userId) {
        // userId is an Integer rather than an int, so a null value is not unboxed here and is
        // passed into ObjectContractParams as is.
        RequestBody body = new RequestBody(new ObjectContractParams(userId));
        return mRepositoryManager.obtainRetrofitService(ILogService.class)
                .queryCommonContact(body)
                .compose(DefaultTransformer.<LogCommonContactBean>io_main());
    }

    @Override
    public Observable<BaseResponse> createWorkLog(CreateWorkLogParams params) {
        // The caller builds CreateWorkLogParams itself; this method only wraps it, and no field is
        // checked or changed here.
        RequestBody body = new RequestBody(params);
        return mRepositoryManager.obtainRetrofitService(ILogService.class)
                .createWorkLog(body)
                .compose(DefaultTransformer.<BaseResponse>io_main());
    }

    @Override
    public Observable<BaseResponse> editWorkLog(CreateWorkLogParams params) {
        // Takes the same CreateWorkLogParams type as createWorkLog and wraps it the same way; only
        // the service method called differs.
        RequestBody body = new RequestBody(params);
        return mRepositoryManager.obtainRetrofitService(ILogService.class)
                .editWorkLog(body)
                .compose(DefaultTransformer.<BaseResponse>io_main());
    }

    @Override
    public Observable<UploadInfoBean> queryUploadInfo(String bigType, String fileName, String smallType) {
        // The three strings go to the service method as separate arguments rather than in a
        // RequestBody.
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .queryUploadInfo(bigType, fileName, smallType)
                .compose(DefaultTransformer.<UploadInfoBean>io_main());
    }

    @Override
    public Observable<TempTokenBean> queryTempToken(String bucketName) {
        // bucketName is the only input and goes straight to the service method.
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .queryTempToken(bucketName)
                .compose(DefaultTransformer.<TempTokenBean>io_main());
    }

    @Override
    public Observable<UploadCompleteBean> uploadComplete(int fileSize, String fileTag, int objectType, int osType, String path, String url) {
        // The six values go into UploadCompleteParams unchanged and in the order received;
        // fileSize is an int, so a size above Integer.MAX_VALUE (2147483647 bytes) cannot be
        // expressed.
        RequestBody body = new RequestBody(new UploadCompleteParams(fileSize, fileTag, objectType, osType, path, url));
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .upploadComplete(body)
                .compose(DefaultTransformer.<UploadCompleteBean>io_main());
    }
}
