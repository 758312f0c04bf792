/*
 * Activity-scoped model that wraps four IUserService requests: upload details for a resource type
 * and suffix, a temporary token for an upload id, an upload-complete report, and a profile update
 * with a file id. Each method obtains the service from the repository manager, wraps its
 * parameters in a RequestBody where the endpoint takes one, and applies
 * DefaultTransformer.io_main(). The methods do not call one another, so their order is up to the
 * caller.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdateAvatorContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IUserService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.UpdateAvatarParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.UploadCompleteParams;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Upload and avatar requests on IUserService.
 */
@ActivityScope
public class UpdateAvatorModel extends BaseModel implements UpdateAvatorContract.Model {

    /**
     * Filled by UpdateAvatorModel_MembersInjector after the constructor returns, and set back to
     * null by onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UpdateAvatorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The three strings go to the service as separate arguments, not inside a RequestBody.
     */
    @Override
    public Observable<UploadInfoBean> queryUploadInfo(String resourceType, String suffix, String visibleScope) {
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .queryUploadInfo(resourceType, suffix, visibleScope)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<TempTokenBean> queryTempToken(String uploadId) {
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .queryTempToken(uploadId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<UploadCompleteBean> uploadComplete(int resourceType, String superId, int width, int height, String type, String fileName) {
        // All six values are bundled into one UploadCompleteParams and sent through
        // IUserService.upploadComplete.
        RequestBody requestBody = new RequestBody(new UploadCompleteParams(resourceType, superId, width, height, type, fileName));
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .upploadComplete(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> updateAvator(String fileId) {
        // Only the file id is sent, inside UpdateAvatarParams, through the general updateUserInfo
        // endpoint; the reply is a plain BaseResponse.
        RequestBody requestBody = new RequestBody(new UpdateAvatarParams(fileId));
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .updateUserInfo(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * BaseModel's cleanup runs first, then the model drops its references to Gson and the
     * Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
