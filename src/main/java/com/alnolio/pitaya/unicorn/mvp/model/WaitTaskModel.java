/*
 * Fetches the task list for an activity-scoped screen with a single IStudyService.queryTask call,
 * the same request UserModel makes, passed through DefaultTransformer.io_main().
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.WaitTaskContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TaskResultBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WaitTaskModel extends BaseModel implements WaitTaskContract.Model {

    /**
     * Filled by WaitTaskModel_MembersInjector after WaitTaskModel_Factory has constructed the
     * instance.
     */
    @Inject
    Application mApplication;

    @Inject
    Gson mGson;

    @Inject
    public WaitTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TaskResultBean> queryTask(int orgid) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryTask(orgid)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Nulls both injected fields after BaseModel's cleanup; they stay null unless the injector
     * runs again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
