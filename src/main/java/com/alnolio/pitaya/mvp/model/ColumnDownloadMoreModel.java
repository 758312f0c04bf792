/*
 * Fetches one page of special columns of a given type through IdeaPlusService, with the type, page
 * number and page size wrapped in SpecialListParams.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.ColumnDownloadMoreContract;
import com.alnolio.pitaya.mvp.model.api.params.SpecialListParams;
import com.alnolio.pitaya.mvp.model.api.service.IdeaPlusService;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Activity-scoped model with a single call and no stored state, so each page request stands on its
 * own.
 */
@ActivityScope
public class ColumnDownloadMoreModel extends BaseModel implements ColumnDownloadMoreContract.Model {

    @Inject
    public ColumnDownloadMoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SpecialColumnBean> getSpecialStyList(String sytType, int pageNo, int pageSize) {
        // The arguments reach SpecialListParams in the order type, page number, page size; pageNo
        // and pageSize are both ints, so swapping them would still compile but request the wrong
        // page.
        RequestBody body = new RequestBody(new SpecialListParams(sytType, pageNo, pageSize));
        return mRepositoryManager.obtainRetrofitService(IdeaPlusService.class)
                .getSpecialStyList(body)
                .compose(DefaultTransformer.io_main());
    }
}
