/*
 * Paged query for study courses with type, tag, teacher and keyword filters.
 */
package com.alnolio.data.network.request.course.params;

public class StudyCourseParams {

    //开始条数
    public int index;
    //条数
    public int count;
    public int fromType;
    public int tagId;
    public String teacherId;
    public String keyword;

    /**
     * The start argument is stored as index. This class stands alone rather than extending
     * BaseParams.
     */
    public StudyCourseParams(int start, int count, int fromType, int tagId, String teacherId, String keyword) {
        this.index = start;
        this.count = count;
        this.fromType = fromType;
        this.tagId = tagId;
        this.teacherId = teacherId;
        this.keyword = keyword;
    }
}
