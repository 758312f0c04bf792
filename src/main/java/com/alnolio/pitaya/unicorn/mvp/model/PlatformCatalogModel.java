/*
 * Loads data for a course catalog fragment: it binds the current member to a course's exam,
 * queries course work, lists course sources and fetches course tasks. Requests go to two Retrofit
 * interfaces: ITestService for the exam binding and tasks, and IStudyService for work and sources.
 * Each is obtained from the repository manager and composed with DefaultTransformer.io_main().
 * Exam binding reads the member and tenant ids from the static UnicornCurUserInfoCache, so that
 * cache must be filled before bindExam is called.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCatalogContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.api.ITestService;
import com.alnolio.pitaya.unicorn.mvp.model.api.params.BindCourseWorkParams;
import com.alnolio.pitaya.unicorn.mvp.model.api.response.CourseWorkResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseSourceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformSourceResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.params.BindTestParams;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * FragmentScope ties one instance to the fragment's Dagger component, unlike the activity-scoped
 * models beside it.
 */
@FragmentScope
public class PlatformCatalogModel extends BaseModel implements PlatformCatalogContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PlatformCatalogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> bindExam(String courseId) {
        // The ids are read from the static cache when bindExam runs, not when the Observable is
        // subscribed, so a later change to the cache does not reach a request already built.
        BindTestParams bindTestParams = new BindTestParams(courseId, UnicornCurUserInfoCache.memberId, UnicornCurUserInfoCache.tenantId);
        RequestBody requestBody = new RequestBody(bindTestParams);
        return mRepositoryManager.obtainRetrofitService(ITestService.class)
                .bindCourseTest(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CourseWorkResponse> queryCourseWork(String courseId, String type) {
        // The third params argument is always null here; only the course id and type come from the
        // caller.
        RequestBody requestBody = new RequestBody(new BindCourseWorkParams(courseId, type, null));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryCourseWork(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PlatformSourceResponse> listSource(String courseId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listSoruce(courseId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CourseSourceBean> courseRTasks(String courseId) {
        return mRepositoryManager.obtainRetrofitService(ITestService.class)
                .courseRTasks(courseId)
                .compose(DefaultTransformer.io_main());
    }

}
