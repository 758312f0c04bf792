/*
 * Callbacks that report a loaded list of courses, or a failure message, back to the view that
 * asked for them.
 */
package com.alnolio.pitaya.view.fragment;

import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

import java.util.List;

public interface CourseView extends IBaseView{
    void onLoadCourseSuccess(List<CourseBean> list);

    void onLoadCourseFail(String msg);
}
