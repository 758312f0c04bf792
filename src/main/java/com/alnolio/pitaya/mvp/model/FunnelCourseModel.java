/*
 * Loads funnel course data through IStudyService, either by group id with listRoute or by position
 * id with listPosition. Both pass the id straight to the service without a RequestBody and return
 * a FunnelCourseBean stream after DefaultTransformer.io_main().
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.FunnelCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FunnelCourseBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FunnelCourseModel extends BaseModel implements FunnelCourseContract.Model {

    @Inject
    public FunnelCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<FunnelCourseBean> listRoute(String groupId) {
        // A null or empty groupId is forwarded unchanged; this model does no checking.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listRoute(groupId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<FunnelCourseBean> listPosition(String positionId) {
        // Returns the same result type as listRoute, so one handler can consume either list.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listPosition(positionId)
                .compose(DefaultTransformer.io_main());
    }
}
