/*
 * Loads one page of courses for the clerk course list. The keyword, page index, page size and sort
 * type are packed into CourseListParams, wrapped in a RequestBody and posted through
 * IClerkService. The reply is composed with DefaultTransformer.io_main(). The service comes from
 * the repository manager inherited from BaseModel, and the stored Gson and Application are
 * released in onDestroy.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkCourseListContract;
import com.alnolio.pitaya.clerk.mvp.model.api.service.IClerkService;
import com.alnolio.pitaya.clerk.mvp.model.bean.ClerkCourseBean;
import com.alnolio.pitaya.clerk.mvp.model.params.CourseListParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ClerkCourseListModel extends BaseModel implements ClerkCourseListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClerkCourseListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Parent teardown runs before the two references are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ClerkCourseBean> courseList(String keyword, Integer pageIndex, Integer pageSize, Integer sortType) {
        // The boxed Integer arguments go into CourseListParams exactly as given, so a null page
        // index, size or sort type is not defaulted here.
        RequestBody requestBody = new RequestBody(new CourseListParams(keyword, pageIndex, pageSize, sortType));
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .courseList(requestBody)
                .compose(DefaultTransformer.<ClerkCourseBean>io_main());
    }
}
