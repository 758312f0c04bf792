/*
 * Request body for one page of the user's courses, carrying the page values and four string
 * filters exactly as the constructor receives them.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 我的课程：分页与筛选（类型 ALL/LIVE/FREE/CHARGE、分类、讲师、关键字）
 */
public class MineCourseParams {
    public int pageNo;
    public int pageSize;
    public String type;
    public String category;
    public String teacher;
    public String keyword;

    public MineCourseParams(int pageNo, int pageSize, String type, String category, String teacher, String keyword) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.type = type;
        this.category = category;
        this.teacher = teacher;
        this.keyword = keyword;
    }
}
