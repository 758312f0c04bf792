/*
 * Holds order-creation data: courseId, userCouponId and qudao are filled by three constructors,
 * and any field a constructor skips stays null.
 */
package com.alnolio.data.network.request.pay.params;

/**
    *@Description  创建订单 POST参数

 */

public class CreateOrderParams {

    public String courseId;

    public String userCouponId;

    /**
     * Set by a field initialiser, so every constructor keeps ANDROID unless a caller changes it.
     */
    public String clientType = "ANDROID";

    public String qudao;

    public CreateOrderParams(String course){
        courseId = course;
    }

    public CreateOrderParams(String course,String coupon) {
        courseId = course;
        userCouponId = coupon;
    }

    public CreateOrderParams(String course,String coupon,String q) {
        courseId = course;
        userCouponId = coupon;
        qudao = q;
    }

}
