/*
 * Request body for one page of the user's coupons in a single status, with status, page number and
 * page size set together.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 我的优惠券：状态（1 未使用，2 已使用，3 已过期）和分页
 */
public class CouponListParams {
    public int status;
    public int pageNo;
    public int pageSize;

    public CouponListParams(int status, int pageNo, int pageSize) {
        this.status = status;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
