/*
 * Integer codes naming the payment types; no constant takes the value 2.
 */
package com.alnolio.pitaya.wxapi;

public class PaymentType {

    //未免费
    public static final int NO_FREE_PAY = 0;
    //微信支付
    public static final int WECHAT_PAY = 1;
    //消费现金码
    public static final int CASH_CODE_PAY = 3;
    public static final int R_PAY = 4;
}
