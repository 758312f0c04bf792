/*
 * Fetches one page of orders from IMineService.orderList for a finished-payment list. Every call
 * sends the same two order types and a fixed third OrderListParams argument of 1. This fixed
 * argument is the only difference from PayWaitModel's query.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.PayFinishContract;
import com.alnolio.pitaya.mvp.model.api.params.OrderListParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PayFinishModel extends BaseModel implements PayFinishContract.Model {
    /**
     * Stored in the constructor and cleared in onDestroy, but not read by the query.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PayFinishModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<OrderListResponse> queryPayFinishOrder(int pageSize, int page) {
        // Both listed types are sent on every call; the caller cannot narrow or widen the set.
        String[] type = new String[]{"COURSE", "OFFLINE_COURSE"};
        // The method receives pageSize first, but OrderListParams takes page first. For example,
        // queryPayFinishOrder(10, 2) builds OrderListParams(2, 10, 1, type).
        OrderListParams orderListParams = new OrderListParams(page, pageSize, 1, type);
        RequestBody body = new RequestBody(orderListParams);

        return mRepositoryManager
                .obtainRetrofitService(IMineService.class)
                .orderList(body)
                .compose(DefaultTransformer.io_main());
    }
}
