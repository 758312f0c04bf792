/*
 * Supplies a course search screen with popular keywords, teacher and category filters, paged
 * search results and related-search suggestions. Each request method wraps its parameters in a
 * RequestBody where the endpoint takes one. It then gets the ICourseService proxy from the
 * inherited repository manager and applies the shared DefaultTransformer.io_main transformer
 * before returning the Observable. The Gson and Application references are cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.SearchCourseContract;
import com.alnolio.pitaya.mvp.model.api.params.ReleativeParms;
import com.alnolio.pitaya.mvp.model.api.params.SearchCourseParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.SearchCategoryBean;
import com.alnolio.pitaya.mvp.model.bean.login.RelateSearchBean;
import com.alnolio.pitaya.mvp.model.bean.mine.HotWordBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SearchCourseModel extends BaseModel implements SearchCourseContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SearchCourseModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * The base teardown runs first, then both fields are nulled; the request methods read only
     * mRepositoryManager, so they do not use these fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HotWordBean> hotKeywords() {
        // An empty RequestBody is still created because the hotKeywords endpoint takes a body even
        // when there are no search parameters.
        RequestBody body = new RequestBody();
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .hotKeywords(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<SearchCategoryBean> teacherAndCategory() {
        // Unlike the other requests here, teacherAndCategory takes no body at all.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .teacherAndCategory()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<HomeCourseBean> searchCourse(int page, int limit, int types, String categoryId, String search, String teacherName) {
        // The six arguments go to SearchCourseParams in the same order. Swapping the three String
        // values (categoryId, search, teacherName) would still compile but send them in the wrong
        // fields.
        RequestBody body = new RequestBody(new SearchCourseParams(page, limit, types, categoryId, search, teacherName));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .searchCourseNew(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<List<RelateSearchBean.RelateSearchInnerBean>> relateSearchCourse(String search) {
        RequestBody body = new RequestBody(new ReleativeParms(search));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .relateSearchCourse(body)
                .map(bean -> bean.list)
                .compose(DefaultTransformer.io_main());
    }
}
