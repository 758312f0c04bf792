/*
 * Fetches a page of main courses for a fragment-scoped screen. listMainCourse obtains the study
 * service from the inherited repository manager and sends it a request body wrapping the page
 * number and status, plus the separate isMain flag. It returns the call as an Observable after the
 * shared DefaultTransformer. The injected Gson and Application are cleared when the model is
 * destroyed.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.MainCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MainCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.MainCourseParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MainCourseModel extends BaseModel implements MainCourseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MainCourseBean> listMainCourse(int pageNum, String status, int isMain) {
        // pageNum and status travel inside the request body, while isMain is handed to the service
        // as its own argument.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listMainCourse(new RequestBody(new MainCourseParams(pageNum, status)), isMain)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first. The fields are nulled afterward, so mGson and mApplication
        // must not be used once the model is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
