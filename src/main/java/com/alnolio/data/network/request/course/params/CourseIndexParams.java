/*
 * Paged request for a course list filtered by a numeric tag id, passing index and count up to
 * BaseParams.
 */
package com.alnolio.data.network.request.course.params;

public class CourseIndexParams extends BaseParams {
    public int tagId;

    public CourseIndexParams(int index, int count, int tagId) {
        super(index, count);
        this.tagId = tagId;
    }
}
