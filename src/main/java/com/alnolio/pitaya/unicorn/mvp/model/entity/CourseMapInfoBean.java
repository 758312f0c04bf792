/*
 * Adds allowedStudyInfo to CourseInfoBean; its status code and tipMessage tell whether study is
 * allowed and give the message to show.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.io.Serializable;

/**
 * 测试 课程详情
 */
public class CourseMapInfoBean extends CourseInfoBean implements Serializable {

    public AllowStudyBean allowedStudyInfo;

    public static class AllowStudyBean implements Serializable {
        public int status;// 状态  0-允许，1-没有该课程，2-没有已完成的关联考试，3-不允许  4 - 没绑试卷
        public String tipMessage;
    }

}
