/*
 * Answer to creating a recharge order: its identifiers, a url and WeChat prepay data.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

/**
 * 充值订单：订单号和微信预支付信息
 */
public class WxOrderResponse {
    public String orderId;
    public String orderCode;
    public String url;
    public PayInfoResponse prePayInfo;
}
