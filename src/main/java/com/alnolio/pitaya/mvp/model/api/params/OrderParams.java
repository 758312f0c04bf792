/*
 * Request body naming the order by its uuid to look up payment.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 查询订单支付结果：订单号
 */
public class OrderParams {
    public String uuid;

    public OrderParams(String uuid) {
        this.uuid = uuid;
    }
}
