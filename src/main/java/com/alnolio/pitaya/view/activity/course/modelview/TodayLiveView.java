/*
 * Screen callbacks for a live-course result that carries no first-page flag, its failure message,
 * and a completion signal.
 */
package com.alnolio.pitaya.view.activity.course.modelview;

import com.alnolio.data.bean.course.TodayLiveBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface TodayLiveView extends IBaseView {
    void listCourseFail(String msg);

    void listCourseSuccess(TodayLiveBean bean);

    void loadAllDataComplete();
}
