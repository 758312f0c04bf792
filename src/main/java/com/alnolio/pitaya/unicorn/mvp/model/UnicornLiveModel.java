/*
 * Fragment-scoped model with one request, todayLive, which takes no arguments. On each call it
 * obtains IStudyService from the repository manager and returns that service's TodayLiveBean
 * Observable, composed with DefaultTransformer.io_main(). The model keeps no state besides what
 * BaseModel holds.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornLiveContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TodayLiveBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class UnicornLiveModel extends BaseModel implements UnicornLiveContract.Model {

    @Inject
    public UnicornLiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TodayLiveBean> todayLive() {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .todayLive()
                .compose(DefaultTransformer.io_main());
    }
}
