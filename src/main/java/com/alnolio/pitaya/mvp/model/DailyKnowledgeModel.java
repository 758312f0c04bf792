/*
 * Loads one page of daily knowledge items, choosing between two INewsService endpoints by login
 * state. getNewsList packs pageNo and pageSize into BaseParams inside a RequestBody and returns
 * the chosen call after DefaultTransformer.io_main().
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.DailyKnowledgeContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.params.BaseParams;
import com.alnolio.pitaya.mvp.model.api.service.INewsService;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 日知分页：登录用户带已读状态，未登录走免登录接口
 */
@ActivityScope
public class DailyKnowledgeModel extends BaseModel implements DailyKnowledgeContract.Model {

    @Inject
    public DailyKnowledgeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<DailyBean> getNewsList(int pageNo, int pageSize) {
        RequestBody body = new RequestBody(new BaseParams(pageNo, pageSize));
        INewsService service = mRepositoryManager.obtainRetrofitService(INewsService.class);
        // The login check runs when getNewsList is called, not when the stream is subscribed. A
        // stream built before login and subscribed after it still uses the no-login endpoint. Both
        // branches receive the same body.
        return (CurUserInfoCache.isAlreadyLogin() ? service.getNewsList(body) : service.getNewsListNoLogin(body))
                .compose(DefaultTransformer.io_main());
    }
}
