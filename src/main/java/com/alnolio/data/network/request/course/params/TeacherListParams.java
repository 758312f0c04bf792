/*
 * Teacher list paging that names its fields pageNo and pageSize instead of index and count.
 */
package com.alnolio.data.network.request.course.params;

public class TeacherListParams {

    //开始位置
    public int pageNo;
    //加载条数
    public int pageSize;

    /**
     * start becomes pageNo and step_count becomes pageSize, unchanged.
     */
    public TeacherListParams(int start, int step_count) {
        this.pageNo = start;
        this.pageSize = step_count;
    }
}
