/*
 * Plain parameter holder with an index and a count; the no-argument constructor leaves both zero.
 */
package com.alnolio.data.network.request.course.params;

public class MineCourseParams{
    public int index;
    public int count;

    public MineCourseParams(int index, int count) {
        this.index = index;
        this.count = count;
    }

    public MineCourseParams() {
    }
}
