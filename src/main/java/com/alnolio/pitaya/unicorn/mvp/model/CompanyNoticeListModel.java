/*
 * Fetches one page of company notices for an activity-scoped list.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.CompanyNoticeListContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyNoticeResponse;
import com.alnolio.pitaya.mvp.model.api.params.BaseParams;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 企业通知列表（分页）
 */
@ActivityScope
public class CompanyNoticeListModel extends BaseModel implements CompanyNoticeListContract.Model {

    @Inject
    public CompanyNoticeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CompanyNoticeResponse> listNotice(int page, int pageSize) {
        // Obtains IStudyService on each call, wraps page and pageSize in BaseParams inside a
        // RequestBody, and applies DefaultTransformer.io_main(). Neither number is checked: page 2
        // with pageSize 10 goes out as exactly 2 and 10, and any range rule rests with the caller
        // or the server.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listNotice(new RequestBody(new BaseParams(page, pageSize)))
                .compose(DefaultTransformer.io_main());
    }
}
