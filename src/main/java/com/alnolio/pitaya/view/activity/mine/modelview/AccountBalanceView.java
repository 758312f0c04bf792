/*
 * Callbacks through which AccountBalanceHelper reports three payment steps to a screen: querying
 * an order's result, creating a recharge order and checking payment. Each step has a success
 * method and a failure method that carries an error message.
 */
package com.alnolio.pitaya.view.activity.mine.modelview;

import com.alnolio.data.network.response.pay.PayInfoResponse;
import com.alnolio.data.network.response.pay.RpayResultResponse;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface AccountBalanceView extends IBaseView {

    /**
     * 查询订单支付结果
     */
    void onQueryRpayResultSuccess(RpayResultResponse response);
    void onQueryRpayResultFail(String msg);

    /**
     * 创建订单成功
     */
    void onCreateRpayOrderSuccess(PayInfoResponse response);
    void onCreateRpayOrderFail(String msg);

    /**
     * 订单支付结果
     */
    void onOrderPaymentSuccess(String orderId);
    void onOrderPaymentFail(String msg);
}
