/*
 * Course list query that combines page values with a fromType, a tag id and a teacher id, all
 * assigned from one constructor.
 */
package com.alnolio.data.network.request.course.params;

public class CourseParams extends BaseParams {

    public int count;
    public int fromType;

    public int index;
    public String teacherId;
    public int tagId;

    public CourseParams(int count, int fromType, int index, int tagId, String teacherId) {
        this.count = count;
        this.fromType = fromType;
        this.index = index;
        this.tagId = tagId;
        this.teacherId = teacherId;
    }
}
