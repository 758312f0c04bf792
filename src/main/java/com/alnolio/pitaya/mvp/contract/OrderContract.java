/*
 * Declares the order actions. The Model deletes an order by id, cancels one by code, requests
 * payment and checks a WeChat payment by order code. The View has a success callback for delete
 * and cancel, and success and fail callbacks for starting the payment and for its checked result.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * 我的订单：删除、取消、对待支付订单发起微信支付并查询结果
 */
public interface OrderContract {
    interface View extends IView {
        /**
         * Delete reports an order id and cancel reports an order code, each the same key its Model
         * call takes.
         */
        void onDeleteOrderSuccess(String orderId);

        void onCancelOrderSuccess(String orderCode);

        void onCreateWxOrderSuccess(PrePayInfoBean payInfo);

        void onPayFail(String msg);

        void onOrderPaymentSuccessWx(PayOrderBean bean);

        void onOrderPaymentFail(String msg);
    }

    interface Model extends IModel {
        Observable<BaseResponse> deleteOrder(String orderId);

        Observable<BaseResponse> cancelOrder(String orderCode);

        /**
         * realPay is passed as a String, next to the coupon id list, payType and channel. The
         * result is prepay info that goes to onCreateWxOrderSuccess.
         */
        Observable<PrePayInfoBean> pay(String orderId, List<String> couponIds, String realPay, String payType, String channel);

        Observable<PayOrderBean> checkWxPaymentOrder(String orderCode);
    }
}
