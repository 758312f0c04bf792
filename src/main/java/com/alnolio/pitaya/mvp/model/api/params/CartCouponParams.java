/*
 * Request body for checkout from the cart; client defaults to ANDROID, and channelCode stays null
 * when the one-argument constructor is used.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 购物车结算：所选购物车条目的 id 和渠道
 */
public class CartCouponParams {
    public String[] ids;
    public String channelCode;
    public String client = "ANDROID";

    public CartCouponParams(String[] ids) {
        this.ids = ids;
    }

    public CartCouponParams(String[] ids, String channelCode) {
        this.ids = ids;
        this.channelCode = channelCode;
    }
}
