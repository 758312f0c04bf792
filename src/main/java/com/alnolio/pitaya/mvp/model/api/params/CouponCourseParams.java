package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 一张优惠券可用的课程：用户优惠券 id 和分页
 */
public class CouponCourseParams {
    public String userCouponId;
    public int pageNo;
    public int pageSize;

    public CouponCourseParams(String userCouponId, int pageNo, int pageSize) {
        this.userCouponId = userCouponId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
