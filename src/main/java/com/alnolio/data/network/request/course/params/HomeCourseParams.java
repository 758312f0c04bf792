/*
 * Paged home page course request, where courseType picks the section by a fixed keyword or by a
 * category name.
 */
package com.alnolio.data.network.request.course.params;

public class HomeCourseParams extends BaseParams {

    //精品：nice  新课：new  类目名字：单人价税筹 单人微筹
    public String courseType;

    public HomeCourseParams(int index, int count, String courseType) {
        super(index, count);
        this.courseType = courseType;
    }
}
