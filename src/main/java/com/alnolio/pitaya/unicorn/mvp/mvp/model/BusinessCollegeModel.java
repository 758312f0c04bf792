/*
 * Supplies the business-college data as Observables. The menu request goes through a CRMService
 * built from this instance's own CrmNetHelper2, outside the repository manager. The task count
 * uses IStudyService obtained from the repository manager. Both responses pass through
 * DefaultTransformer.io_main() before being returned.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.crm.CrmNetHelper2;
import com.alnolio.pitaya.unicorn.mvp.model.api.CRMService;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.api.response.WorkResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TaskCountBean;
import com.alnolio.pitaya.unicorn.mvp.mvp.contract.BusinessCollegeContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class BusinessCollegeModel extends BaseModel implements BusinessCollegeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * Field initializers run in declaration order, so crmNetHelper must stay above crmService,
     * whose initializer calls it; if the two were reversed, create would be called on null.
     */
    private CrmNetHelper2 crmNetHelper = new CrmNetHelper2();
    private CRMService crmService = crmNetHelper.create(CRMService.class);

    @Inject
    public BusinessCollegeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Drops the injected references after the base cleanup; crmService and crmNetHelper are left
     * as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<WorkResponse> getAppMenuByMemberId(String memberId) {
        return this.crmService.getAppMenuByMemberId(memberId).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<TaskCountBean> queryTaskCount() {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryTaskCount()
                .compose(DefaultTransformer.io_main());
    }
}
