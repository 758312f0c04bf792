package com.alnolio.pitaya.view.activity.mine.modelview;

import com.alnolio.data.bean.course.CourseNewBean;
import com.alnolio.data.network.response.base.SystemVariableResponse;
import com.alnolio.pitaya.view.activity.base.modelview.BaseView;

public interface MineView extends BaseView {
    void onLoadPurchasedCourseSucc(boolean loadReset, CourseNewBean data);
    void onLoadPurchasedCourseFail(String msg);

    void onLoadCourseComplete();

    /**
     * Share data arrives already split into URL, title and subtitle, together with the full system
     * variable response.
     */
    void onShareWxInfoSuccess(String shareUrl, String title, String subtitle, SystemVariableResponse response);

}
