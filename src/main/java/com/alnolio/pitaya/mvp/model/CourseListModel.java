/*
 * Searches courses page by page. listCourse packs type, state, page number, search key, group id
 * and sort into SearchCourseParams, wraps them in RequestBody and calls
 * ICourseService.searchCourse. Gson and Application come in through the constructor and are
 * dropped in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.CourseListContract;
import com.alnolio.pitaya.mvp.model.api.params.SearchCourseParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CourseListModel extends BaseModel implements CourseListContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Constructor injection means these fields are set before any method runs, unlike the
     * field-injected models.
     */
    @Inject
    public CourseListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HomeCourseBean> listCourse(int courseType,
                                                 int courseState,
                                                 int currentPage,
                                                 String searchKey,
                                                 String groupId,
                                                 String sort) {
        // Arguments go into SearchCourseParams in exactly the constructor's order. currentPage is
        // the only paging value, and no page size is passed here.
        SearchCourseParams params = new SearchCourseParams(courseType, courseState, currentPage, searchKey, groupId, sort);
        RequestBody ret = new RequestBody(params);
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).searchCourse(ret)
                .compose(DefaultTransformer.io_main());
    }
}
