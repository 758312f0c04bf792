/*
 * Fetches user, company, home-page, task, exam, map, live and course data for a fragment-scoped
 * screen. Each method asks the repository manager for a service interface and calls one endpoint
 * on it. It returns that call's Observable passed through DefaultTransformer.io_main(), so nothing
 * is delivered until a caller subscribes. queryUserInfo is the only method that changes a
 * response: it patches it from UnicornCurUserInfoCache and hands it back to that cache. Some
 * request bodies read tenantId and memberId from the same static cache, so their contents follow
 * whatever it holds when the method is called.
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
import com.alnolio.pitaya.mvp.model.bean.BussinessResult;
import com.alnolio.pitaya.mvp.model.bean.SelectCompanyBean;
import com.alnolio.pitaya.mvp.model.bean.course.ClassLiveParams;
import com.alnolio.pitaya.unicorn.mvp.contract.UserContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.ILoginService;
import com.alnolio.pitaya.unicorn.mvp.model.api.IMapCourseService;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.api.ITestService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.IndexDoResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.IndexDoResult2;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.NewestResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TaskResultBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTicketBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TodayLiveBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;
import com.alnolio.pitaya.mvp.model.api.params.BaseParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.JoinCompanyParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.SelectCompanyParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class UserModel extends BaseModel implements UserContract.Model {

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; queryUserInfo reads it each time a response arrives, not when the method is
     * called.
     */
    @Inject
    Application mApplication;

    @Inject
    Gson mGson;

    /**
     * The repository manager goes to BaseModel, which exposes it as mRepositoryManager for every
     * service lookup below.
     */
    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UnicornUserInfoBean> queryUserInfo() {
        return mRepositoryManager.obtainRetrofitService(ILoginService.class)
                .queryUserInfo()
                .doOnNext((UnicornUserInfoBean userInfoBean) -> {
                    // Overwrites the response's username and logo with the values already cached
                    // before the bean is handed to the cache, so those two fields come from the
                    // cache rather than from the response.
                    userInfoBean.username = UnicornCurUserInfoCache.username;
                    userInfoBean.logo = UnicornCurUserInfoCache.tenantLogo;
                    // Runs inside doOnNext ahead of the transformer, once per emitted bean and
                    // before subscribers receive it; if a response arrives after onDestroy,
                    // mApplication passed here is null.
                    UnicornCurUserInfoCache.loadToDiskAndMemoryCache(mApplication, userInfoBean);
                })
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CompanyListBean> listCompany() {
        return mRepositoryManager.obtainRetrofitService(ILoginService.class)
                .listCompany()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<SelectCompanyBean> selectCompany(String id) {
        // The company id is wrapped first in SelectCompanyParams and then in a RequestBody, the
        // same two-layer wrapping used for every body in this model.
        return mRepositoryManager.obtainRetrofitService(ILoginService.class)
                .selectCompany(new RequestBody(new SelectCompanyParams(id)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> joinCompany(String inviCode) {
        return mRepositoryManager.obtainRetrofitService(ILoginService.class)
                .joinCompany(new RequestBody(new JoinCompanyParams(inviCode)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<IndexDoResult> queryHomeData(int orgid) {
        RequestBody body = new RequestBody(new BaseParams(orgid));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryStudyHomeData()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<IndexDoResult2> queryHomeDo(int orgid) {
        RequestBody body = new RequestBody(new BaseParams(orgid));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryHomeDo()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<TaskResultBean> queryTask(int orgid) {
        // orgid goes to the service as a plain argument, with no RequestBody around it.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryTask(orgid)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<TestTicketBean> getTicket() {
        return mRepositoryManager.obtainRetrofitService(ITestService.class)
                .getTicket()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<TestTokenBean> loginToken() {
        return mRepositoryManager.obtainRetrofitService(ITestService.class)
                .loginToken()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<MapPositionBean> detailOfPosition() {
        return mRepositoryManager.obtainRetrofitService(IMapCourseService.class)
                .detailOfPosition()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<TodayLiveBean> todayLive() {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .todayLive()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<NewestResponse> newestCourse(int currentPage, int pageSize) {
        // Both paging values travel in the body unchanged; no range check is made here.
        RequestBody body = new RequestBody(new BaseParams(currentPage, pageSize));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .newestCourse(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BussinessResult> classLive(int currentPage, int pageSize) {
        // tenantId and memberId are copied from the static cache when classLive is called, not
        // when the Observable is subscribed, so a cache update made in between does not reach this
        // request.
        RequestBody body = new RequestBody(new ClassLiveParams(currentPage, pageSize,
                UnicornCurUserInfoCache.tenantId,
                UnicornCurUserInfoCache.memberId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .classLive(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> getScore() {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .getScore()
                .compose(DefaultTransformer.io_main());
    }


    /**
     * Drops the injected references after BaseModel's own cleanup; any queryUserInfo response
     * handled after this point sees a null mApplication.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
