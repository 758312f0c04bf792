/*
 * Implements the first-step model on the IStudyService Retrofit interface obtained from the
 * repository manager: one call loads default covers, one loads a draft's base information by
 * course id, and one saves base information wrapped in a RequestBody. Each result passes through
 * DefaultTransformer.io_main before the presenter subscribes to it.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.DefaultCoverBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroBaseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroFileBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.SaveMicroParams;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.contract.CreateMicroCourseFirstContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Default covers, an edited draft's base information and saving it, on IStudyService.
 */
@ActivityScope
public class CreateMicroCourseFirstModel extends BaseModel implements CreateMicroCourseFirstContract.Model {

    /**
     * Set by field injection after the constructor returns, so both are null inside the
     * constructor; onDestroy clears them again.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreateMicroCourseFirstModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<DefaultCoverBean> queryDefaultCover() {
        // The service is fetched from the repository manager on every call instead of being kept
        // in a field.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryDefaultCover()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<MicroBaseInfoBean> queryMicroBaseInfo(String courseId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryMicroBaseInfo(courseId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<MicroFileBean> createBaseMicro(SaveMicroParams params) {
        // params is wrapped in the app's RequestBody before the service call.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .createBaseMicro(new RequestBody(params))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // super runs first, then the injected fields are nulled so the model no longer holds Gson
        // or the application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
