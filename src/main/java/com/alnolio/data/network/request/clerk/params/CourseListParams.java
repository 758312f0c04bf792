/*
 * Carries course list query settings (keyword, page index, page size and sort type) as public
 * fields. The numeric ones are boxed Integers, so any of them can be left null.
 */
package com.alnolio.data.network.request.clerk.params;

public class CourseListParams {
    /**
     * keyword : 关键字
     * pageIndex : 页数
     * pageSize : 页面长度
     * sortType : 排序方式
     */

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
