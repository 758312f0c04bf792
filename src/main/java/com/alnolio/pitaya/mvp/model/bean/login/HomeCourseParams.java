/*
 * Adds a category code to the paging parameters; the constructor passes page number and size up to
 * the base.
 */
package com.alnolio.pitaya.mvp.model.bean.login;

/**
 * 首页课程：分页与课程分类
 */
public class HomeCourseParams extends BaseRequestParams {
    public String categoryCode;

    public HomeCourseParams(int pageNo, int pageSize, String categoryCode) {
        super(pageNo, pageSize);
        this.categoryCode = categoryCode;
    }
}
