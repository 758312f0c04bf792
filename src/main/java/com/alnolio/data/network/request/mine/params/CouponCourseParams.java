package com.alnolio.data.network.request.mine.params;

public class CouponCourseParams {

    public String userCouponId;
    /** Paging, for the lists that page; left null (and so out of the body) otherwise. */
    public Integer pageNo;
    public Integer pageSize;

    public CouponCourseParams(String no){
        // Only userCouponId is set, and it is stored unchecked.
        userCouponId = no;
    }

    public CouponCourseParams(String no, int pageNo, int pageSize){
        this(no);
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
