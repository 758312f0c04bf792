/*
 * Callbacks a presenter uses to hand a screen a course page, a failure message, or the signal that
 * no more data remains.
 */
package com.alnolio.pitaya.view.activity.course.modelview;

import com.alnolio.data.bean.course.CourseNewBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface CourseListView extends IBaseView {
    void listCourseFail(String msg);

    void listCourseSuccess(boolean firstPage, CourseNewBean couserListBean);

    void loadAllDataComplete();
}
