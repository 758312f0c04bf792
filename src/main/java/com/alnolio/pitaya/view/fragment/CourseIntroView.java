/*
 * Callbacks that deliver a loaded course introduction, or a failure message, to a view.
 */
package com.alnolio.pitaya.view.fragment;

import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.pitaya.view.activity.base.modelview.BaseView;

public interface CourseIntroView extends BaseView{
	void onCourseIntroLoaded(CourseBean introResponse);

	void onCourseIntroLoadedFail(String msg);
}
