/*
 * Search request built on BaseRequestParams paging, with free text, a source type, a category and
 * a teacher name as filters.
 */
package com.alnolio.pitaya.mvp.model.api.params;

import com.alnolio.pitaya.mvp.model.bean.login.BaseRequestParams;

public class SearchCourseParams extends BaseRequestParams {

    public String enterQuery;
    public int fromType;
    public String category;
    public String teacherName;

    public SearchCourseParams(int pageNo, int pageSize, int fromType, String category, String teacherName, String enterQuery) {
        super(pageNo, pageSize);
        this.fromType = fromType;
        this.category = category;
        this.teacherName = teacherName;
        this.enterQuery = enterQuery;
    }

    /**
     * Passes page number 0 and page size 0 to BaseRequestParams, and leaves fromType at 0 and the
     * other filters null.
     */
    public SearchCourseParams(String enterQuery) {
        super(0,0);
        this.enterQuery = enterQuery;
    }
}
