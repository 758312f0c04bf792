/*
 * Carries pageNo and pageSize for paged requests; the no-argument constructor leaves both at 0.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 请求参数
 */

public class BaseParams {
    public int pageNo;
    public int pageSize;

    public BaseParams() {

    }

    /**
     * A page of 20.
     */
    public BaseParams(int pageNo) {
        this(pageNo, 20);
    }

    public BaseParams(int pageNo, int pageSize) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }
}
