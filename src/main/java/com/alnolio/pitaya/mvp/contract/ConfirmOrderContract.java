/*
 * The order flow runs through five model calls: balance, coupons for the selected cart ids, order
 * creation from those ids and a channel, payment, and the WeChat payment check by order code. Each
 * call has success and failure callbacks on the View.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResult;
import com.alnolio.pitaya.mvp.model.bean.mine.CreateShoppingCartResult;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * 购物车确认订单：余额、可用券、生成订单、支付（微信或虚拟币）和微信支付结果
 */
public interface ConfirmOrderContract {
    interface View extends IView {
        void onQueryBalanceSuccess(AccountBalanceResponse result);

        void onQueryBalanceFail(String msg);

        void listCouponSuccess(CouponResult data);

        void listCouponFail(String msg);

        void createShoppingCartOrderSuccess(CreateShoppingCartResult data);

        void createShoppingCartOrderFail(String msg);

        /**
         * pay leads to one of two success callbacks: this one with a url string, or
         * onCreateWxOrderSuccess with the PrePayInfoBean.
         */
        void onOrderPaymentSuccess(String url);

        void onCreateWxOrderSuccess(PrePayInfoBean data);

        void onOrderPayFail(String msg);

        void onOrderPaymentSuccessWx(PayOrderBean data);

        /**
         * This failure pairs with onOrderPaymentSuccessWx, the WeChat payment check;
         * onOrderPayFail is a separate callback.
         */
        void onOrderPaymentFail(String msg);
    }

    interface Model extends IModel {
        Observable<AccountBalanceResponse> queryBalance();

        /**
         * Cart ids go as a String array here and in createShoppingCartOrder.
         */
        Observable<CouponResult> listShoppingCoupon(String[] cartIds);

        Observable<CreateShoppingCartResult> createShoppingCartOrder(String[] cartIds, String channel);

        /**
         * Coupon ids go as a List, unlike the cart-id arrays. realPay and payType are strings
         * passed through as given.
         */
        Observable<PrePayInfoBean> pay(String orderId, List<String> couponIds, String realPay, String payType, String channel);

        Observable<PayOrderBean> checkWxPaymentOrder(String orderCode);
    }
}
