/*
 * Fetches the homework for a course lesson. queryCourseWork packs the group and lesson ids into
 * BindCourseWorkParams and wraps them in a RequestBody. It sends that through the IStudyService
 * obtained from the repository manager and returns the Observable with
 * DefaultTransformer.io_main() composed onto it.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.HomeWorkListContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.api.params.BindCourseWorkParams;
import com.alnolio.pitaya.unicorn.mvp.model.api.response.CourseWorkResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 作业 Model
 */

@ActivityScope
public class HomeWorkListModel extends BaseModel
         implements HomeWorkListContract.Model  {
    /**
     * Injected after construction and not read by queryCourseWork; onDestroy resets both fields to
     * null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeWorkListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CourseWorkResponse> queryCourseWork(String groupId, String lessonId){
        // Null is passed as the third constructor argument, so the request carries only groupId
        // and lessonId.
        BindCourseWorkParams params = new BindCourseWorkParams(groupId, lessonId, null);
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryCourseWork(new RequestBody(params))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
