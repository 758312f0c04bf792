/*
 * Connects the account balance screen to its model. The model returns Observables for creating a
 * recharge order by product and channel, reading balance data, and checking a WeChat payment by
 * order code, and the View has one success/fail pair for each of the three.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.WxOrderResponse;

import io.reactivex.Observable;

/**
 * 我的账户：余额和充值档位，创建充值订单（微信支付），查询充值结果
 */
public interface AccountBalanceContract {
    interface View extends IView {
        void onQueryRpayResultSuccess(AccountBalanceResponse bean);

        void onQueryRpayResultFail(String msg);

        void onCreateRpayOrderSuccess(WxOrderResponse result);

        void onCreateRpayOrderFail(String msg);

        void onOrderPaymentSuccess(PayOrderBean value);

        void onOrderPaymentFail(String msg);
    }

    interface Model extends IModel {
        Observable<WxOrderResponse> createRpayRechargeOrder(String productId, String channel);

        /**
         * Despite the name, this call yields an AccountBalanceResponse, the type
         * onQueryRpayResultSuccess receives.
         */
        Observable<AccountBalanceResponse> queryRpayResult(String couponId, String courseCode);

        /**
         * The PayOrderBean from this check is what onOrderPaymentSuccess receives.
         */
        Observable<PayOrderBean> checkWxPaymentOrder(String orderCode);
    }
}
