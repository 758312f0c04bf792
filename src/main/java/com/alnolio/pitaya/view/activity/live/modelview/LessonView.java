/*
 * Single callback through which a view receives the loaded list of lesson hours.
 */
package com.alnolio.pitaya.view.activity.live.modelview;

import com.alnolio.data.bean.course.LessonHourBean;
import com.alnolio.pitaya.view.activity.base.modelview.BaseView;

import java.util.List;

public interface LessonView extends BaseView {

    void onLessonHourLoaded(List<LessonHourBean> lessonHours);
}
