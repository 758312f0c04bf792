package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * Paging of a list request: page number from 1 and the page size (20 unless given).
 */
public class BaseParams {
    public int pageNo;
    public int pageSize = 20;

    public BaseParams(int pageNo) {
        this.pageNo = pageNo;
    }

    public BaseParams(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
