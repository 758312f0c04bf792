/*
 * The type string tells which group of fields applies: the course fields or the coupon fields.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

/**
 * 兑换码 / 口令领取的结果：COURSE 课程，COUPON 优惠券
 */
public class ExchangeBean {
    public String type;
    public String courseCode;
    public String courseName;
    public String cover;
    public String userCouponId;
    public String couponName;
}
