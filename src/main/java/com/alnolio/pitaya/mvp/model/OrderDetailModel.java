/*
 * Fetches one order's detail by order code from IMineService for the order detail screen.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.OrderDetailContract;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 订单详情
 */
@ActivityScope
public class OrderDetailModel extends BaseModel implements OrderDetailContract.Model {

    @Inject
    public OrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls queryPayFinishOrderDetail with the raw order code. It emits a single
     * OrderListResponse.ListBean rather than a list response.
     */
    @Override
    public Observable<OrderListResponse.ListBean> queryOrderDetail(String orderCode) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .queryPayFinishOrderDetail(orderCode)
                .compose(DefaultTransformer.io_main());
    }
}
