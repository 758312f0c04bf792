package com.alnolio.data.network.request.mine.params;

public class CouponCourseParams {

    public String userCouponId;

    public CouponCourseParams(String no){
        // Only userCouponId is set, and it is stored unchecked.
        userCouponId = no;
    }
}
