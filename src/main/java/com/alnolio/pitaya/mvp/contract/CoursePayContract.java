/*
 * Backs course payment: the model lists usable coupons, reads the account balance, creates an
 * order, pays it and checks the Wx payment result, each as an Observable. The view has one success
 * or failure callback for each of these steps, plus orderNoExist and getOrderDetailSuccess, which
 * carry no data. The types link the payment flow: createPayOrder emits the OrderResponse that
 * onCreateOrderSuccess takes, pay emits the PrePayInfoBean that onCreateWxOrderSuccess takes, and
 * checkWxPaymentOrder emits the PayOrderBean that onOrderPaymentSuccessWx takes.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.EnableCoupon;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface CoursePayContract {
    interface View extends IView {
        void getCouponListFail(String message);

        void getCouponListSuccess(EnableCoupon coupons);

        void onQueryBalanceSuccess(AccountBalanceResponse response);
        void onQueryBalanceFail(String msg);

        void onPayFail(String mes);

        void onOrderPaymentSuccess(String msg);

        void onCreateOrderSuccess(OrderResponse orderNos);

        void orderNoExist();

        void onCreateWxOrderSuccess(PrePayInfoBean payInfo);

        void onOrderPaymentSuccessWx(PayOrderBean orderNo);

        void onCreateOrderFail(String mes);

        void onCreateWxOrderFail(String mes);

        void onLoadFail(String mes);

        void onOrderPaymentFail(String mes);

        void getOrderDetailSuccess();
    }

    interface Model extends IModel {
        Observable<EnableCoupon> gaveCouponCase();

        Observable<EnableCoupon> listCoupon(String courseId);

        Observable<AccountBalanceResponse> queryBalance();

        /**
         * Emits a single OrderListResponse.ListBean, the nested item type of the paid-order list,
         * for one order number.
         */
        Observable<OrderListResponse.ListBean> queryPayFinishOrderDetail(String orderNo);

        /**
         * Unlike ClassScheduleContract's pay, this one takes payType and totalFee, and no channel,
         * platform or payWay.
         */
        Observable<PrePayInfoBean> pay(String orderNo, List<String> couponIds, String payType, String totalFee, String openId);

        Observable<PayOrderBean> checkWxPaymentOrder(String data);

        /**
         * The first argument is named data rather than courseId, yet it is paired with a classId
         * and a totalAmount.
         */
        Observable<OrderResponse> createPayOrder(String data,String classId,String totalAmount);
    }
}
