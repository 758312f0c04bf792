/*
 * Callbacks through which a view receives the live or playback course list: success with the data
 * and a refresh flag, a failure message, and completion.
 */
package com.alnolio.pitaya.view.activity.live.modelview;

import com.alnolio.data.bean.live.HomeCourseBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface HomeCourseView extends IBaseView {

    /**
     * 直播/回放课程获取成功
     */
    void onCourseSucc(boolean refresh,HomeCourseBean itemList);

    /**
     * 直播/回放课程获取失败
     */
    void onCourseFail(String msg);

    /**
     * 直播列表加载完成
     */
    void onCourseComplete();

}
