/*
 * Screen callbacks for one teacher's details: a bean on success, a message on failure, and a
 * completion signal.
 */
package com.alnolio.pitaya.view.activity.course.modelview;

import com.alnolio.data.bean.course.TeacherDetailBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface TeacherIntroduceView extends IBaseView {
    void getTeacherFail(String msg);

    void getTeacherSucc(TeacherDetailBean bean);

    void loadAllDataComplete();
}
