/*
 * Usable coupons for one order, reusing the Coupon type from CouponResponse.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import java.util.List;

/**
 * 某订单可用的优惠券
 */
public class EnableCoupon {
    public List<CouponResponse.Coupon> enableCouponList;
    public String orderId;
    public String url;
}
