/*
 * Same order fields as CouponResult, without the coupon list; all public, no behavior.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

/**
 * 购物车生成的订单
 */
public class CreateShoppingCartResult {
    public String orderId;
    public String orderCode;
    public String url;
    public PayInfoResponse prePayInfo;
}
