/*
 * Sends the request that joins a company with an invitation code, for an activity-scoped screen.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.ComfirmContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.ILoginService;
import com.alnolio.pitaya.unicorn.mvp.model.params.JoinCompanyParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ComfirmModel extends BaseModel implements ComfirmContract.Model {

    /**
     * Hands the manager to BaseModel, where the request below reads it as mRepositoryManager.
     */
    @Inject
    public ComfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> joinCompany(String inviCode) {
        // Obtains ILoginService on each call and puts inviCode into JoinCompanyParams inside a
        // RequestBody, with no null or empty check. It then applies DefaultTransformer.io_main()
        // to the result.
        return mRepositoryManager.obtainRetrofitService(ILoginService.class)
                .joinCompany(new RequestBody(new JoinCompanyParams(inviCode)))
                .compose(DefaultTransformer.io_main());
    }
}
