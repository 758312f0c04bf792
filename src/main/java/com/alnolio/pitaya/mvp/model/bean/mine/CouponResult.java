/*
 * Coupons usable for the cart's order, together with that order's identifiers and its prepay info.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import java.util.List;

/**
 * 购物车结算可用的优惠券
 */
public class CouponResult {
    public List<CouponResponse.Coupon> couponList;
    public String orderId;
    public String orderCode;
    public String url;
    public PayInfoResponse prePayInfo;
}
