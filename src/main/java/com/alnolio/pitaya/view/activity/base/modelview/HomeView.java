/*
 * Course index load callbacks: success carries a refresh flag and the response, failure carries a
 * message, and completion is signalled separately.
 */
package com.alnolio.pitaya.view.activity.base.modelview;

import com.alnolio.data.network.response.course.CourseIndexResponse;

public interface HomeView extends IBaseView {
    void onLoadCourseIndexSucc(boolean isRefresh, CourseIndexResponse courseIndex);

    void onLoadCourseFail(String msg);

    void onLoadCourseComplete();
}
