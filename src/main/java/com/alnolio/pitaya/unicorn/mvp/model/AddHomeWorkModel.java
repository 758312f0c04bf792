/*
 * Activity-scoped data layer for adding homework. Each method builds any request it needs from its
 * arguments, looks up a Retrofit service through the repository manager and returns the call
 * composed with DefaultTransformer.io_main(). The upload info, temporary token and upload-complete
 * calls go to IUserService, while binding the work to a course goes to IStudyService. The injected
 * Gson and Application are held but not read here, and onDestroy clears them.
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
import com.alnolio.pitaya.unicorn.mvp.contract.AddHomeWorkContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.api.IUserService;
import com.alnolio.pitaya.unicorn.mvp.model.api.params.BindCourseWorkParams2;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.UploadCompleteParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddHomeWorkModel extends BaseModel implements AddHomeWorkContract.Model {
    /**
     * Set by field injection after the constructor has run, so it is null inside the constructor
     * and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddHomeWorkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UploadInfoBean> queryUploadInfo(String fileName, String fileSize, String type) {
        return mRepositoryManager.obtainRetrofitService(IUserService.class).queryUploadInfo(fileName, fileSize, type)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<TempTokenBean> queryTempToken(String type) {
        return mRepositoryManager.obtainRetrofitService(IUserService.class).queryTempToken(type)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<UploadCompleteBean> uploadComplete(int resourceType, String superId, int width, int height, String type, String fileName) {
        RequestBody requestBody = new RequestBody(new UploadCompleteParams(resourceType, superId, width, height, type, fileName));
        return mRepositoryManager.obtainRetrofitService(IUserService.class).upploadComplete(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> bindCourseWork(String courseId, String springId, String classId, String chapterId) {
        RequestBody requestBody = new RequestBody(new BindCourseWorkParams2(courseId, springId, classId, chapterId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).bindCourseWork(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
