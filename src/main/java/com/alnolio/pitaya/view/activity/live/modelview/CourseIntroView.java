package com.alnolio.pitaya.view.activity.live.modelview;

import com.alnolio.data.network.response.course.CourseIntroResponse;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

/**
 * 课程介绍界面视图
 */

public interface CourseIntroView extends IBaseView {

    /**
     * 获取课程介绍成功
     *
     * @param isRefresh 是否刷新
     * @param course    课程介绍
     */
    void onLoadCourseIntroSuccess(boolean isRefresh, CourseIntroResponse course);
    /**
     * 获取课程介绍失败
     * @param code
     * @param msg
     */
    void onLoadCourseIntroFail(int code, String msg);


    /**
     * Takes no arguments, so it cannot tell success from failure; the outcome comes from the two
     * callbacks above.
     */
    void onLoadCourseIntroCompleted();
}
