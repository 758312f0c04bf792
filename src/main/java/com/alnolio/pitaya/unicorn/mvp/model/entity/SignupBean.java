/*
 * Pairs a total with a page of members. Each member carries an id, name, avatar and a boxed study
 * progress that may be null.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * Members studying a course.
 */
public class SignupBean {
    public Integer total;
    public List<SignupMemberBean> list;

    public static class SignupMemberBean {
        public String memberId;
        public String memberName;
        public CourseAvatarBean avatar;
        public Integer studyProgress;
    }
}
