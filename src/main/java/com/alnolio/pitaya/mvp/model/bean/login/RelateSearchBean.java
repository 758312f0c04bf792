/*
 * Wraps a list of suggestion entries, each carrying course name, teacher name and course code as
 * plain strings.
 */
package com.alnolio.pitaya.mvp.model.bean.login;

import java.util.List;

/**
 * 输入联想：名称或讲师与关键字匹配的课程
 */
public class RelateSearchBean {
    public List<RelateSearchInnerBean> list;

    public static class RelateSearchInnerBean {
        public String courseName;
        public String teacherName;
        public String courseCode;
    }
}
