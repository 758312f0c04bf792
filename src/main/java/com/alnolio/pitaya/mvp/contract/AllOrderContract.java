/*
 * Defines the paged list of paid orders with an add-to-cart action: the model returns RxJava
 * Observables for both requests, and the view gets a separate success and failure callback for
 * each.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.CarResult;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;

import io.reactivex.Observable;

public interface AllOrderContract {
    interface View extends IView {
        void onLoadComplete();

        /**
         * The isRefresh flag is handed back with both the failure and the success result, so the
         * view can tell a reload of the list from a later page.
         */
        void onLoadFail(boolean isRefresh, String mes);

        void onLoadSucc(boolean isRefresh, OrderListResponse response);

        void addToCarSuccess();

        void addToCarFail(String msg);
    }

    interface Model extends IModel {

        /**
         * pageSize comes before page here, so callers must pass them in that order.
         */
        Observable<OrderListResponse> queryPayFinishOrder(int pageSize, int page);

        Observable<CarResult> addToCar(String scheduleId);
    }
}
