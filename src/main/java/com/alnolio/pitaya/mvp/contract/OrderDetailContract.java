/*
 * Declares order detail. The Model looks up one order by its code and returns a single
 * OrderListResponse.ListBean, and the View gets either that order or an error message.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;

import io.reactivex.Observable;

/**
 * 订单详情
 */
public interface OrderDetailContract {
    interface View extends IView {
        void onOrderDetailSuccess(OrderListResponse.ListBean order);

        void onOrderDetailFail(String msg);
    }

    interface Model extends IModel {
        Observable<OrderListResponse.ListBean> queryOrderDetail(String orderCode);
    }
}
