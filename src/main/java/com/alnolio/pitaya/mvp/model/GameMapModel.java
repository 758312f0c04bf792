/*
 * Requests a member's pass detail for the map screen through IStudyService. The map type and pass
 * id are wrapped in GameMapParams inside a RequestBody, and the Observable is composed with
 * DefaultTransformer.io_main(). Gson and Application are field-injected after construction and
 * cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.GameMapContract;
import com.alnolio.pitaya.mvp.model.api.params.GameMapParams;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * <p>描述：闯关地图Model</p>
 */
@ActivityScope
public class GameMapModel extends BaseModel implements GameMapContract.Model {

    /**
     * Set by GameMapModel_MembersInjector after construction; it is non-private so that injector
     * can assign it directly.
     */
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;


    @Inject
    public GameMapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown first, then the injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<MapResult> tenantMemberPassDetail(int mapType, String passId) {
        // mapType is sent as an int and passId as a string, both unchanged, and the reply is typed
        // as MapResult.
        RequestBody body = new RequestBody(new GameMapParams(mapType, passId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .tenantMemberPassDetail(body)
                .compose(DefaultTransformer.<MapResult>io_main());
    }

}
