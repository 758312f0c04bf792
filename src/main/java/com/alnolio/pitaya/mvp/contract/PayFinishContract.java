/*
 * Declares the paid-order list. The View gets each page or an error, both with an isRefresh flag,
 * and a separate callback for when loading is complete.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;

import io.reactivex.Observable;

/**
 * Finished (paid) orders, one page at a time.
 */
public interface PayFinishContract {
    interface View extends IView {
        void onLoadComplete();

        void onLoadFail(boolean isRefresh, String msg);

        void onLoadSucc(boolean isRefresh, OrderListResponse response);
    }

    interface Model extends IModel {
        /**
         * The argument order is pageSize, then page, the reverse of the other paged Models in
         * these contracts.
         */
        Observable<OrderListResponse> queryPayFinishOrder(int pageSize, int page);
    }
}
