/*
 * Wraps six remote queries for one screen: unread and notice counts, bank data, score, paged study
 * records and user info. They are spread across four Retrofit service interfaces obtained from the
 * repository manager. Each method builds its request body, if it needs one, and returns the
 * service Observable composed with DefaultTransformer.io_main(). queryUserInfo is the only one
 * with a side effect: it patches the response with cached values and saves it to
 * UnicornCurUserInfoCache.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.MineUnicornContract;
import com.alnolio.pitaya.mvp.model.api.params.BankParms;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.data.network.response.mine.UnreadNumBean;
import com.alnolio.pitaya.unicorn.mvp.model.api.ILoginService;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.api.IUserService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ScoreBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRecordBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;
import com.alnolio.pitaya.mvp.model.api.params.BaseParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MineUnicornModel extends BaseModel implements MineUnicornContract.Model {

    /**
     * Gson and Application are accepted but not stored. Code here that needs a Context therefore
     * takes it from GlobalContext.getContext().
     */
    @Inject
    public MineUnicornModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<UnreadNumBean> getUnReadNum() {
        // An empty RequestBody is still sent here, whereas queryCompanyNoticeCount calls its
        // endpoint with no body at all.
        RequestBody params = new RequestBody();
        return mRepositoryManager
                .obtainRetrofitService(IMineService.class)
                .getUnReadNum(params)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BankBean> bank() {
        // BankParms is built with its no-argument constructor, so whatever it carries comes from
        // its own defaults.
        BankParms bankParms = new BankParms();
        RequestBody body = new RequestBody(bankParms);

        return mRepositoryManager
                .obtainRetrofitService(IMineService.class)
                .bank(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<ScoreBean> queryScore() {
        RequestBody body = new RequestBody();
        return mRepositoryManager
                .obtainRetrofitService(IUserService.class)
                .queryScore(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<StudyRecordBean> listStudyRecord(int current) {
        // current is wrapped in BaseParams as the page value. For example, listStudyRecord(2)
        // sends a RequestBody around BaseParams(2).
        BaseParams baseParams = new BaseParams(current);
        RequestBody body = new RequestBody(baseParams);
        return mRepositoryManager
                .obtainRetrofitService(IStudyService.class)
                .listStudyRecord(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<UnreadNumBean> queryCompanyNoticeCount() {
        return mRepositoryManager
                .obtainRetrofitService(IMineService.class)
                .queryCompanyNoticeCount()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<UnicornUserInfoBean> queryUserInfo() {
        return mRepositoryManager
                .obtainRetrofitService(ILoginService.class)
                .queryUserInfo()
                .doOnNext(bean -> {
                    // Before saving, username and logo are overwritten with the values already
                    // held in UnicornCurUserInfoCache, so these two fields keep their cached
                    // values instead of the server's. doOnNext passes the same object on, so the
                    // subscriber also receives the patched bean.
                    bean.username = UnicornCurUserInfoCache.username;
                    bean.logo = UnicornCurUserInfoCache.tenantLogo;
                    // The save runs inside doOnNext, upstream of compose, so it completes before
                    // the bean reaches the subscriber. An exception thrown here arrives as onError
                    // instead.
                    UnicornCurUserInfoCache.loadToDiskAndMemoryCache(GlobalContext.getContext(), bean);
                })
                .compose(DefaultTransformer.io_main());
    }

}
