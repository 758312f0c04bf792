/*
 * Fragment-scoped model for a statistics tab that turns call arguments into request bodies for two
 * remote services and returns each call as an RxJava Observable for its presenter. Both requests
 * follow one shape: get the service proxy from the injected repository manager, wrap a params
 * object in RequestBody, and pass the stream through DefaultTransformer.io_main(). The injected
 * Gson and Application are held only until onDestroy clears them.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.LogStaticsTabContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.ILogService;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogStaticsBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.LogCommonParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.StaticsParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class LogStaticsTabModel extends BaseModel implements LogStaticsTabContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LogStaticsTabModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Builds StaticsParams from the start year, end year and type, in that order. As with any
     * Retrofit-backed Observable, the request is sent only once a subscriber attaches.
     */
    @Override
    public Observable<LogStaticsBean> statisticalWorkLog(String startYear, String endYear,int type){
     return  mRepositoryManager.obtainRetrofitService(IStudyService.class)
             .statisticalWorkLog(new RequestBody(new StaticsParams(startYear,endYear,type)))
             .compose(DefaultTransformer.<LogStaticsBean>io_main());
    };

    /**
     * Sends the rule id through LogCommonParams to ILogService rather than IStudyService, and
     * yields a bare BaseResponse with no typed payload.
     */
    @Override
    public  Observable<BaseResponse> delRule(String ruleId){
        return  mRepositoryManager.obtainRetrofitService(ILogService.class)
                .deleteRule(new RequestBody(new LogCommonParams(ruleId)))
                .compose(DefaultTransformer.<BaseResponse>io_main());
    }
}
