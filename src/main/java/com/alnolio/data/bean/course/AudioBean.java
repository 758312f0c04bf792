/*
 * Holds one audio item's data in public fields: its URL, size, order number, lesson and course
 * codes, timing values, and an isSelected flag that starts false.
 */
package com.alnolio.data.bean.course;

public class AudioBean {

    public String url;
    public Integer size;
    public Integer serialNumber;
    public String lessonId;
    public Integer delayTime;
    public String showTime;
    public String name;
    public String id;
    public String remark;
    public String courseCode;
    public Integer time;
    public String mTeacherName;
    public boolean isSelected;
}
