/*
 * Fragment-scoped data layer for the case library screen: it pages course lists, loads the kind
 * and area type lists, and pages case courses. Course listing and both type lookups go through
 * ILogService, while case-course paging uses IStudyService. Every call is composed with
 * DefaultTransformer.io_main() before being returned. Gson and Application are injected but only
 * cleared, in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.unicorn.mvp.contract.CaseLibraryContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.ILogService;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MainCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MarketingCourseParams;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TypeResponse;
import com.alnolio.pitaya.unicorn.mvp.model.params.CaseParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CaseLibraryModel extends BaseModel implements CaseLibraryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CaseLibraryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HomeCourseBean> listCourse(int pageNum, String source, String categoryId) {
        RequestBody requestBody = new RequestBody(new MarketingCourseParams(pageNum, 20, source, categoryId, 1));
        return mRepositoryManager.obtainRetrofitService(ILogService.class).listCourse(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<TypeResponse> queryKindType() {
        return mRepositoryManager.obtainRetrofitService(ILogService.class).queryKindType()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<TypeResponse> queryAreaType() {
        return mRepositoryManager.obtainRetrofitService(ILogService.class).queryAreaType()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<MainCourseBean> listCaseCourse(int pageNum, String courseId, String industryId, String jobId) {
        RequestBody requestBody = new RequestBody(new CaseParams(pageNum, courseId, industryId, jobId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).listCaseCourse(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
