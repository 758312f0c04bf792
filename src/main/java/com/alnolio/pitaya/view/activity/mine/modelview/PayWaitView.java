/*
 * Paged CourseBean list with a reset flag and a completion signal, plus deletion that reports the
 * affected position or a failure message.
 */
package com.alnolio.pitaya.view.activity.mine.modelview;

import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

import java.util.List;

public interface PayWaitView extends IBaseView {
    void onLoadSucc(boolean loadReset, List<CourseBean> list);
    void onLoadFail(String msg);

    void onLoadComplete();

    void deleteSuccess(int position);
    void deleteFail(String msg);
}
