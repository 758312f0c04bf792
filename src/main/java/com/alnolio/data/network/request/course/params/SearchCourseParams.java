/*
 * Course search query that takes a keyword plus fromType, tag id and page values, each assigned
 * straight from a constructor argument.
 */
package com.alnolio.data.network.request.course.params;

public class SearchCourseParams extends BaseParams {

    public int count;
    public int fromType;
    public int index;
    public int tagId;
    public String keyword;

    public SearchCourseParams(int count, int fromType, int index, int tagId, String keyword) {
        this.count = count;
        this.fromType = fromType;
        this.index = index;
        this.tagId = tagId;
        this.keyword = keyword;
    }
}
