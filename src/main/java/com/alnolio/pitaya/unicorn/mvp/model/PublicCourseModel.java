/*
 * Loads a page of public courses from IStudyService. It puts the page number and sort value into
 * PublicCourseParams, wraps those in a RequestBody, and applies the shared io_main transformer.
 * Gson and Application are set as fields after construction and released in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.PublicCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PublicCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.PublicCourseParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class PublicCourseModel extends BaseModel implements PublicCourseContract.Model {
    /**
     * Set by PublicCourseModel_MembersInjector after the constructor runs; listPublicCourse does
     * not read it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PublicCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PublicCourseBean> listPublicCourse(int pageNum, String sort) {
        // pageNum and sort go into PublicCourseParams unchanged and are not range-checked here.
        // The service is obtained from the repository manager on every call.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listPublicCourse(new RequestBody(new PublicCourseParams(pageNum, sort)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then both references are cleared so the destroyed model no
        // longer holds the Gson or the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
