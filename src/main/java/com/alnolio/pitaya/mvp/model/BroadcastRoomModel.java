/*
 * Loads the detail of one broadcast room by its id through IBroadcastService, choosing a logged-in
 * or a no-login endpoint for the same request body.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.BroadcastRoomContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.params.BroadcastRoomParams;
import com.alnolio.pitaya.mvp.model.api.service.IBroadcastService;
import com.alnolio.pitaya.mvp.model.bean.broadcast.BroadCaseDetailBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 直播间详情
 */
@ActivityScope
public class BroadcastRoomModel extends BaseModel implements BroadcastRoomContract.Model {

    @Inject
    public BroadcastRoomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Visitors use the path that needs no login.
     */
    @Override
    public Observable<BroadCaseDetailBean> getRoomDetail(String roomId) {
        IBroadcastService service = mRepositoryManager.obtainRetrofitService(IBroadcastService.class);
        // One body serves both endpoints, so both must accept BroadcastRoomParams.
        RequestBody body = new RequestBody(new BroadcastRoomParams(roomId));
        // The login check runs when getRoomDetail is called, not when the Observable is
        // subscribed, so if the user signs in between the two, the no-login request is still the
        // one sent. For example, a visitor asking for room r1 sends the BroadcastRoomParams for r1
        // to getCourseDetailNoLogin.
        return (CurUserInfoCache.isAlreadyLogin() ? service.getCourseDetail(body) : service.getCourseDetailNoLogin(body))
                .compose(DefaultTransformer.io_main());
    }
}
