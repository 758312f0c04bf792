/*
 * Paged course search parameters. All four fields are strings or boxed Integers, so the caller may
 * leave any of them null.
 */
package com.alnolio.pitaya.clerk.mvp.model.params;

public class CourseListParams {

    public String keyword;
    public Integer pageIndex;
    public Integer pageSize;
    public Integer sortType;

    public CourseListParams(String keyword, Integer pageIndex, Integer pageSize, Integer sortType) {
        this.keyword = keyword;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.sortType = sortType;
    }
}
