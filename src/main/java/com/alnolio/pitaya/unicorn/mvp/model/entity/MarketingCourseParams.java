/*
 * Course query parameters: base paging plus category, teacher and a free or paid filter.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.alnolio.pitaya.mvp.model.api.params.BaseParams;

public class MarketingCourseParams extends BaseParams {

    /**
     * 0:免费  1:付费
     */
    public Integer vipCourse;
    public String categoryName;
    public String teacherName;

    public MarketingCourseParams(int pageNumber, int pageSize, String categoryName, String teacherName, int vipCourse) {
        super(pageNumber, pageSize);
        this.categoryName = categoryName;
        this.teacherName = teacherName;
        // The int argument autoboxes into the Integer field, so vipCourse is never null after
        // construction.
        this.vipCourse = vipCourse;
    }

}
