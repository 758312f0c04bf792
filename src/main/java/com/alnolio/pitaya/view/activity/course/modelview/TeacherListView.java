/*
 * Screen callbacks for paged teacher lists: each page arrives with a first-page flag, and a
 * separate call signals that no pages remain.
 */
package com.alnolio.pitaya.view.activity.course.modelview;

import com.alnolio.data.bean.course.TeacherListBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface TeacherListView extends IBaseView {

    void listTeacherFail(String msg);

    void listTeacherSuccess(boolean firstPage, TeacherListBean couserListBean);

    void loadAllDataComplete();
}
