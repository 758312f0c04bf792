/*
 * Loads lesson details and a course catalog, and binds an exam, for a fragment-scoped screen, each
 * through a service obtained from the repository manager and passed through
 * DefaultTransformer.io_main(). The same orgid string is sent two ways: as a plain argument for
 * lesson info and inside a RequestBody for the catalog. The exam binding adds member and tenant
 * ids read from UnicornCurUserInfoCache.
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
import com.alnolio.pitaya.mvp.model.bean.clerk.CoursePlatformParams;
import com.alnolio.pitaya.unicorn.mvp.contract.VideoPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.api.ITestService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatFormCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.params.BindTestParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class VideoPlayModel extends BaseModel implements VideoPlayContract.Model {

    @Inject
    Application mApplication;

    @Inject
    Gson mGson;

    @Inject
    public VideoPlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LessonInfoBean> queryLessonInfo(String orgid) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryLessonInfo(orgid)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PlatFormCourseBean> queryCourseCatalog(String orgid) {
        RequestBody body = new RequestBody(new CoursePlatformParams(orgid));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryCourseCatalog(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> bindExam(String id) {
        // memberId and tenantId are read from the static cache at call time, and BindTestParams
        // takes them in id, member, tenant order, unlike classLive's tenant-then-member order.
        RequestBody body = new RequestBody(new BindTestParams(id, UnicornCurUserInfoCache.memberId,UnicornCurUserInfoCache.tenantId));
        return mRepositoryManager.obtainRetrofitService(ITestService.class)
                .bindCourseTest(body)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Releases the injected references once BaseModel has done its own cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
