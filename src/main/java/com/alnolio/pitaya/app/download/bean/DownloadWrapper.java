/*
 * Groups one course's display fields with a list of child entries of any type.
 */
package com.alnolio.pitaya.app.download.bean;

import java.util.List;

public class DownloadWrapper<T> {
    public String courseName;
    public String teacherName;
    public String courseCover;
    public Integer courseUrl;
    public List<T> child;
}
