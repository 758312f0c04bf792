/*
 * Holds the start index and page size that several course list requests inherit for paging.
 */
package com.alnolio.data.network.request.course.params;

public class BaseParams {
    //开始位置
    public int index;
    //加载条数
    public int count;

    public BaseParams(int index, int count) {
        this.index = index;
        this.count = count;
    }

    /**
     * Leaves index and count at 0, for subclasses that do not page.
     */
    public BaseParams() {
    }
}
