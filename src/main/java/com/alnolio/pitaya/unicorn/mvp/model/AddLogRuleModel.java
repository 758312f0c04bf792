/*
 * Activity-scoped data layer for log rules. createRule, editRule and selectRule each wrap a params
 * object in a RequestBody, send it through the ILogService Retrofit service obtained from the
 * repository manager, and return the call composed with DefaultTransformer.io_main(). The injected
 * Gson and Application are not read here, and onDestroy clears them.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.AddLogRuleContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.ILogService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogRuleBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateRuleParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.LogCommonParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddLogRuleModel extends BaseModel implements AddLogRuleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddLogRuleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> createRule(String name, String description, int priority, String[] users, int ruleType, String teacherId) {
        RequestBody requestBody = new RequestBody(new CreateRuleParams(name, description, priority, users, ruleType, teacherId));
        return mRepositoryManager.obtainRetrofitService(ILogService.class).createRule(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> editRule(String id, String name, int priority, String[] users, int ruleType, String teacherId, String description) {
        RequestBody requestBody = new RequestBody(new CreateRuleParams(id, name, priority, users, ruleType, teacherId, description));
        return mRepositoryManager.obtainRetrofitService(ILogService.class).editRule(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<LogRuleBean> selectRule(String ruleId) {
        // Only the rule id is wrapped, in LogCommonParams, to fetch a single LogRuleBean.
        RequestBody requestBody = new RequestBody(new LogCommonParams(ruleId));
        return mRepositoryManager.obtainRetrofitService(ILogService.class).selectRule(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
