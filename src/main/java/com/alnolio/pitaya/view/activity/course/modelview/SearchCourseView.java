/*
 * Screen callbacks for paged course search results and their failure text. It also has separate
 * success and failure callbacks for the hot-word list, plus a signal that the course pages are
 * exhausted.
 */
package com.alnolio.pitaya.view.activity.course.modelview;

import com.alnolio.data.bean.course.CourseNewBean;
import com.alnolio.data.bean.course.HotWordBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface SearchCourseView extends IBaseView {
    void listCourseFail(String msg);

    void listCourseSuccess(boolean firstPage, CourseNewBean couserListBean);

    void loadAllDataComplete();

    void getWorkFail(String msg);

    void getWorkSucc(HotWordBean bean);
}
