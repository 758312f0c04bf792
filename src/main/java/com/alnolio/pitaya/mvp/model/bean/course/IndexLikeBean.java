/*
 * Reuses the home page's course type for each course in the page.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import java.io.Serializable;
import java.util.List;

/**
 * 猜你喜欢：一页课程，isEnd 为 1 表示已是最后一页
 */
public class IndexLikeBean implements Serializable {
    public int isEnd;
    public List<HomeCourseBean.CourseBean> youLikeCourses;
}
