/*
 * Pages through the home course list. listHomeCourse packs the page number, page size and team id
 * into HomeCourseParams inside a RequestBody, sends it through CourseLiveService and returns the
 * stream after DefaultTransformer.io_main(). Gson and Application come in through the constructor
 * and are released in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.CourseContract;
import com.alnolio.pitaya.mvp.model.api.service.CourseLiveService;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.login.HomeCourseParams;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 课程: one page of the home course list of a category.
 */
@ActivityScope
public class CourseModel extends BaseModel implements CourseContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CourseModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * super.onDestroy runs first and then both references are dropped; after this call mGson and
     * mApplication are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HomeCourseBean> listHomeCourse(int pageNum, int pageSize, String teamId) {
        // teamId is passed through unchanged, so a null here reaches HomeCourseParams as null.
        RequestBody requestBody = new RequestBody(new HomeCourseParams(pageNum, pageSize, teamId));
        return mRepositoryManager.obtainRetrofitService(CourseLiveService.class).listHomeCourse(requestBody)
                .compose(DefaultTransformer.io_main());
    }
}
