/*
 * Serves the 创意+ screen with four paged list requests: live rooms, the daily news list, featured
 * columns and recommendations. Each request builds its params, wraps them in a RequestBody, sends
 * them through IdeaPlusService or INewsService from the repository manager, and composes
 * DefaultTransformer.io_main(). Only the news call reads shared state, which is the login flag in
 * CurUserInfoCache.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.IdeaPlusContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.params.BaseParams;
import com.alnolio.pitaya.mvp.model.api.params.LiveRoomParams;
import com.alnolio.pitaya.mvp.model.api.service.INewsService;
import com.alnolio.pitaya.mvp.model.api.service.IdeaPlusService;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.ColumnBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.RecommendBean;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 创意+ 的数据：直播间、日知（登录与否走不同接口）、精选专栏、精选推荐
 */
@ActivityScope
public class IdeaPlusModel extends BaseModel implements IdeaPlusContract.Model {

    @Inject
    public IdeaPlusModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LiveRoomBean> listLiveRoom(String activeType, int pageNo, int pageSize) {
        // Only the active type and the paging are sent; the keyword and state slots of
        // LiveRoomParams stay null, as in LiveListModel.
        RequestBody body = new RequestBody(new LiveRoomParams(activeType, null, null, pageNo, pageSize));
        return mRepositoryManager.obtainRetrofitService(IdeaPlusService.class)
                .listLiveRoom(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<DailyBean> getNewsList(int pageNo, int pageSize) {
        RequestBody body = new RequestBody(new BaseParams(pageNo, pageSize));
        INewsService service = mRepositoryManager.obtainRetrofitService(INewsService.class);
        // The login check runs when getNewsList is called, not on subscription, so a login that
        // finishes between the call and the subscribe still goes to the logged-out endpoint.
        return (CurUserInfoCache.isAlreadyLogin() ? service.getNewsList(body) : service.getNewsListNoLogin(body))
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Takes the size before the number, unlike listLiveRoom, yet hands them to BaseParams page
     * number first, the same order getNewsList uses; swapping the arguments at a call site would
     * silently swap page and size.
     */
    @Override
    public Observable<ColumnBean> getStyList(int pageSize, int pageNo) {
        RequestBody body = new RequestBody(new BaseParams(pageNo, pageSize));
        return mRepositoryManager.obtainRetrofitService(IdeaPlusService.class)
                .getStyList(body)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Has the same size-first signature as getStyList, and is mapped into BaseParams the same way,
     * page number first.
     */
    @Override
    public Observable<RecommendBean> recommend(int pageSize, int pageNo) {
        RequestBody body = new RequestBody(new BaseParams(pageNo, pageSize));
        return mRepositoryManager.obtainRetrofitService(IdeaPlusService.class)
                .recommend(body)
                .compose(DefaultTransformer.io_main());
    }
}
