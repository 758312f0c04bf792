/*
 * Callbacks a course list screen receives from a paged load: one page of courses, a failure
 * message, or the end of paging.
 */
package com.alnolio.pitaya.clerk.course.modelview;

import com.alnolio.data.bean.clerk.ClerkCourseBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

import java.util.List;

public interface CourseClerkView extends IBaseView {
    void onLoadListSucc(boolean isFirst, List<ClerkCourseBean.Course> list);

    void onLoadListFail(String message);

    void onLoadListComplete();
}
