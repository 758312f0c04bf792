/*
 * Fetches one page of recharge records through IMineService. The page number and size go into
 * BaseParams inside a RequestBody, and the service's Observable is returned after
 * DefaultTransformer.io_main().
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.RechargeRecordContract;
import com.alnolio.pitaya.mvp.model.api.params.BaseParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.RechrageRecordResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 充值记录
 */
@ActivityScope
public class RechargeRecordModel extends BaseModel implements RechargeRecordContract.Model {

    @Inject
    public RechargeRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RechrageRecordResponse> queryRechargeRecord(int page, int pageSize) {
        // No bounds check is made, so page and pageSize reach BaseParams exactly as given, and the
        // caller chooses the page numbering.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .queryRechrageRecord(new RequestBody(new BaseParams(page, pageSize)))
                .compose(DefaultTransformer.io_main());
    }
}
