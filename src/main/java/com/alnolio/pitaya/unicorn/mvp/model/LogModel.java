/*
 * Serves the work log list screen. It queries logs for a given date or for the day plan and
 * fetches a task count through the IStudyService from the repository manager. It reads a tenant
 * list through a CRMService built by its own CrmNetHelper instead. Every method returns its
 * Observable with DefaultTransformer.io_main() composed onto it. The CRM helper and service are
 * created by field initializers while the constructor runs, before the injected fields are set.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.crm.CrmNetHelper;
import com.alnolio.pitaya.unicorn.mvp.contract.LogContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.CRMService;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ListByTenantBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogListResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TaskCountBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.params.LogParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class LogModel extends BaseModel implements LogContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Each LogModel gets its own helper and CRM service, created during construction; onDestroy
     * leaves these two fields in place.
     */
    CrmNetHelper crmNetHelper = new CrmNetHelper();
    CRMService crmService = crmNetHelper.create(CRMService.class);

    @Inject
    public LogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Only the injected fields are nulled after the base cleanup; crmNetHelper and crmService
        // keep their values.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<LogListResult> queryWorkLog(String date){
        // The first three LogParams arguments are fixed at 1, 50 and "1", so callers can vary only
        // the date.
        LogParams params = new LogParams(1, 50, "1", date);
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryWorkLog(new RequestBody(params))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<TaskCountBean> queryTaskCount() {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryTaskCount()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<ListByTenantBean> getListByTenantId() {
        // UnicornCurUserInfoCache.tenantId is read from the static field when this method is
        // called, so it must already be set by then.
        return crmService.getListByTenantId(UnicornCurUserInfoCache.tenantId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<LogListResult> queryDayPlanWorkLog() {
        // Uses the two-argument LogParams constructor with no date, but hits the same queryWorkLog
        // endpoint as queryWorkLog; the two differ only in the params sent.
        LogParams logParams = new LogParams(1, "1");
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryWorkLog(new RequestBody(logParams))
                .compose(DefaultTransformer.io_main());
    }
}
