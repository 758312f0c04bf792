/*
 * Payment callbacks for two order kinds, Wx and Rpay. They cover order creation success or
 * failure, a result query for Rpay, and final payment success or failure, with
 * onOrderPaymentSuccessWx carrying the WxOrderBean. The interface extends the deprecated BaseView,
 * so implementers must also supply a Context.
 */
package com.alnolio.pitaya.view.activity.base.modelview;

import com.alnolio.data.bean.course.WxOrderBean;
import com.alnolio.data.network.response.pay.PayInfoResponse;
import com.alnolio.data.network.response.pay.RpayResultResponse;

public interface WxPayView extends BaseView {
    void onCreateWxOrderSuccess(PayInfoResponse payInfo);

    void onCreateWxOrderFail(String msg);
    void onOrderPaymentSuccessWx(WxOrderBean orderInfo);
    void onCreateRpayOrderSuccess(PayInfoResponse payInfo);

    void onCreateRpayOrderFail(String msg);

    void onQueryRpayResultSuccess(RpayResultResponse result);

    void onQueryRpayResultFail(String msg);

    void onOrderPaymentSuccess();

    void onOrderPaymentFail(String msg);
}
