/*
 * Issues the requests behind a micro course editing screen. These read a course's base info and
 * one lesson's info, create a content item, delete one, and publish the course. Each method
 * obtains IStudyService from the repository manager, calls one endpoint and passes the Observable
 * through DefaultTransformer.io_main(). Only createMicroContent wraps its argument in a
 * RequestBody; the other four send their id directly. Gson and Application arrive as fields after
 * construction and are dropped in onDestroy.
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
import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroCourseScondContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroBaseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroSendInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateMicroContentParams;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Micro course editing requests on IStudyService.
 */
@ActivityScope
public class CreateMicroCourseScondModel extends BaseModel implements CreateMicroCourseScondContract.Model {

    /**
     * Set by field injection after construction, so it is null inside the constructor and again
     * after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreateMicroCourseScondModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MicroBaseInfoBean> queryMicroBaseInfo(String courseId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryMicroBaseInfo(courseId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<MicroSendInfoBean> queryMicroLessonInfo(String lessonId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryMicroLessonInfo(lessonId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<MicroLessonBean> createMicroContent(CreateMicroContentParams params) {
        // params go into the body as given, and no other request in this class sends a
        // RequestBody.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .createMicroContent(new RequestBody(params))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> deleteMicroContent(String itemId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .deleteMicroContent(itemId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> publishMicroContent(String courseId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .publishMicroContent(courseId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // BaseModel's teardown runs first. Both injected fields are then cleared so the model
        // stops holding the Gson and the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
