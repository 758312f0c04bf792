/*
 * Fragment-scoped model for a paged work-log list that offers two requests to its presenter:
 * fetching a page of logs and praising a target. Each builds a params object, wraps it in
 * RequestBody, sends it through the IStudyService proxy from the repository manager and applies
 * DefaultTransformer.io_main(). Gson and Application are injected but released in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.LogTabContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogListResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;
import com.alnolio.pitaya.unicorn.mvp.model.params.ApproveParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.LogParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class LogTabModel extends BaseModel implements LogTabContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LogTabModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The page number and keyToken go into LogParams unchanged. Because the Observable is
     * Retrofit-backed, nothing is sent until subscription, so each subscription issues its own
     * request.
     */
    @Override
    public Observable<LogListResult> queryWorkLog(int page, String keyToken){
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryWorkLog(new RequestBody(new LogParams(page,keyToken)))
                .compose(DefaultTransformer.<LogListResult>io_main());
    }

    /**
     * Posts ApproveParams(targetId, targetType) to the praise endpoint and emits the QAResponse it
     * gets back.
     */
    @Override
    public Observable<QAResponse> parise(String targetId, String targetType) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .praise(new RequestBody(new ApproveParams(targetId,targetType)))
                .compose(DefaultTransformer.<QAResponse>io_main());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
