/*
 * Request body for paying an order: optional coupon ids, the amount as a string, and the pay type
 * and channel.
 */
package com.alnolio.pitaya.mvp.model.api.params;

import java.util.List;

public class PayParms {

    public String orderId;
    public List<String> couponIds;
    public String realPay;
    public String payType;
    /**
     * client is fixed at "ANDROID" under both constructors.
     */
    public String client = "ANDROID";
    public String payChannelCode;
    public String type;

    /**
     * Leaves type null; the second constructor is the same but also sets type.
     */
    public PayParms(String orderId, List<String> couponIds, String realPay, String payType, String payChannelCode) {
        this.orderId = orderId;
        this.couponIds = couponIds;
        this.realPay = realPay;
        this.payType = payType;
        this.payChannelCode = payChannelCode;
    }

    public PayParms(String orderId, List<String> couponIds, String realPay, String payType, String payChannelCode, String type) {
        this.orderId = orderId;
        this.couponIds = couponIds;
        this.realPay = realPay;
        this.payType = payType;
        this.payChannelCode = payChannelCode;
        this.type = type;
    }
}
