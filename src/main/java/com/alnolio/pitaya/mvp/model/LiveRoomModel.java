/*
 * Searches live rooms by state and keyword, one page at a time, through IdeaPlusService's
 * listLiveRoom, and keeps no state between calls.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.LiveRoomContract;
import com.alnolio.pitaya.mvp.model.api.params.LiveRoomParams;
import com.alnolio.pitaya.mvp.model.api.service.IdeaPlusService;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LiveRoomModel extends BaseModel implements LiveRoomContract.Model {

    @Inject
    public LiveRoomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LiveRoomBean> listLiveRoom(String state, String keyword, int pageNo, int pageSize) {
        // The first LiveRoomParams slot, which the other list models fill with an active type or
        // sort, is null here, and state fills the third slot. This makes it the only list model in
        // this package that filters by state.
        RequestBody body = new RequestBody(new LiveRoomParams(null, keyword, state, pageNo, pageSize));
        return mRepositoryManager.obtainRetrofitService(IdeaPlusService.class)
                .listLiveRoom(body)
                .compose(DefaultTransformer.io_main());
    }
}
