/*
 * Requests one page of live rooms of a given active type for a fragment-scoped list, sending
 * LiveRoomParams through IdeaPlusService with the keyword and state left null.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.LiveListContract;
import com.alnolio.pitaya.mvp.model.api.params.LiveRoomParams;
import com.alnolio.pitaya.mvp.model.api.service.IdeaPlusService;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class LiveListModel extends BaseModel implements LiveListContract.Model {

    @Inject
    public LiveListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LiveRoomBean> listLiveRoom(String activeType, int pageNo, int pageSize) {
        // pageNo and pageSize reach the server unchanged, unlike LiveRoomListModel, which first
        // converts an offset into a page number.
        RequestBody body = new RequestBody(new LiveRoomParams(activeType, null, null, pageNo, pageSize));
        return mRepositoryManager.obtainRetrofitService(IdeaPlusService.class)
                .listLiveRoom(body)
                .compose(DefaultTransformer.io_main());
    }
}
