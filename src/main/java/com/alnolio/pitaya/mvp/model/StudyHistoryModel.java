/*
 * Loads the check-in history a page at a time from ICourseService and returns it as an Observable
 * composed with DefaultTransformer.io_main(). The model is stateless, so the paging position lives
 * with the caller.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.StudyHistoryContract;
import com.alnolio.pitaya.mvp.model.api.params.BaseParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.ClockHistoryResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 打卡记录，经 ICourseService
 */
@ActivityScope
public class StudyHistoryModel extends BaseModel implements StudyHistoryContract.Model {

    @Inject
    public StudyHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ClockHistoryResponse> punchHistory(int page, int pageSize) {
        // page and pageSize go into BaseParams exactly as given. There is no range check here, so
        // a zero or negative page reaches the server unchanged.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .punchHistory(new RequestBody(new BaseParams(page, pageSize)))
                .compose(DefaultTransformer.io_main());
    }
}
