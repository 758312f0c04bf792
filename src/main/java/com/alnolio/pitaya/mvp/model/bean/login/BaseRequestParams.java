/*
 * Paging parameters fixed through the constructor; subclasses such as HomeCourseParams add their
 * own filters.
 */
package com.alnolio.pitaya.mvp.model.bean.login;

/**
 * 分页请求参数
 */
public class BaseRequestParams {
    public int pageNo;
    public int pageSize;

    public BaseRequestParams(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
