/*
 * Three public string fields with no behavior; each is null until set.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

/**
 * 创建订单的结果；orderId 为空表示无需支付（如免费课），url 为支付后的页面
 */
public class OrderResponse {
    public String orderId;
    public String orderCode;
    public String url;
}
