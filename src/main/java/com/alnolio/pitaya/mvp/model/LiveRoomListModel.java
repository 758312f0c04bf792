/*
 * Fetches a page of live rooms by sort and keyword, converting the presenter's 1-based start
 * offset into a page number before sending LiveRoomParams through IdeaPlusService.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.LiveRoomListContract;
import com.alnolio.pitaya.mvp.model.api.params.LiveRoomParams;
import com.alnolio.pitaya.mvp.model.api.service.IdeaPlusService;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 直播间列表；presenter 给的是从 1 开始的偏移，这里换算成页码
 */
@ActivityScope
public class LiveRoomListModel extends BaseModel implements LiveRoomListContract.Model {

    @Inject
    public LiveRoomListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LiveRoomBean> listLiveRoom(String sort, String keyword, int start, int count) {
        // count must be above zero, because it is the divisor. With count 20: start 1 gives page
        // 1, start 21 gives page 2, start 25 also gives page 2, and a start of 0 or below is
        // clamped to page 1.
        int pageNo = Math.max(0, start - 1) / count + 1;
        RequestBody body = new RequestBody(new LiveRoomParams(sort, keyword, null, pageNo, count));
        return mRepositoryManager.obtainRetrofitService(IdeaPlusService.class)
                .listLiveRoom(body)
                .compose(DefaultTransformer.io_main());
    }
}
