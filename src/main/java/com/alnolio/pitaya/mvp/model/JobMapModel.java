/*
 * Activity-scoped model with a single request: listDetail fetches a JobMapResult from
 * IMapCourseService and composes it with DefaultTransformer.io_main(). Gson and Application are
 * set by JobMapModel_MembersInjector after construction and cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.JobMapContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IMapCourseService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.JobMapResult;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class JobMapModel extends BaseModel implements JobMapContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public JobMapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<JobMapResult> listDetail() {
        // This call takes no request body or arguments, unlike most other models, which wrap
        // params in a RequestBody.
        return mRepositoryManager.obtainRetrofitService(IMapCourseService.class).listDetail()
                .compose(DefaultTransformer.io_main());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these means no call may rely on the injected fields after onDestroy.
        this.mGson = null;
        this.mApplication = null;
    }
}
