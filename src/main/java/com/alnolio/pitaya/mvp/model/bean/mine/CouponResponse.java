/*
 * Response holder for a page of coupons plus per-status counts. Coupon is also used by the
 * checkout and order-coupon responses. Its enable and selected flags hold local state, and enable
 * starts true.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import java.io.Serializable;
import java.util.List;

/**
 * 我的优惠券 / 新人礼包。Amounts are in cents, times in seconds.
 */
public class CouponResponse {
    /** 当前这一页（按请求的状态）的优惠券；新人礼包接口里是刚领到的券 */
    public List<Coupon> couponList;
    /** 三种状态的张数 */
    public ResultMap resultMap;

    public static class ResultMap {
        public int unused_count;
        public int used_count;
        public int expire_count;
    }

    /**
     * Serializable, which lets it travel in an Intent or Bundle; every field is a String, a
     * number, a boxed number or a boolean, so none of them blocks serialization.
     */
    public static class Coupon implements Serializable {
        public String userCouponId;
        public String couponName;
        /** 面额，单位：分 */
        public double couponValue;
        /** 满多少可用，单位：分；0 表示无门槛 */
        public double limitPrice;
        /** 有效期，单位：秒 */
        public Long startTime;
        /**
         * Boxed, like startTime, so a missing time stays null rather than 0; unbox it only after a
         * null check.
         */
        public Long expireTime;
        /** 1 即将过期 */
        public int isAboutExpire;
        /** 0 全部课程可用，1 指定课程可用 */
        public int isLimit;
        /** 适用范围 */
        public String applicability;
        /** 指定课程的名称，逗号分隔 */
        public String content;
        /** 1 可与其他券叠加 */
        public Integer canSuperposition;
        /** 当前订单是否可用 */
        public boolean enable = true;
        /** 选券时的本地状态 */
        public boolean selected;
    }
}
