/*
 * Carries a lesson list together with the inherited result code, error message and timestamp.
 */
package com.alnolio.data.network.response.course;

import com.alnolio.data.bean.course.LessonHourBean;
import com.alnolio.data.network.response.base.Response;

import java.util.List;

public class LessonHourResponse extends Response {
    public List<LessonHourBean> lessonList;
}
