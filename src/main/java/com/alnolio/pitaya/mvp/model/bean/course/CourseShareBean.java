/*
 * Carries what a share needs: the link, title, subtitle and cover image.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

/**
 * 课程分享信息：分享链接、标题、副标题、封面
 */
public class CourseShareBean {
    public String shareUrl;
    public String title;
    public String subTitle;
    public String cover;
}
