/*
 * Pages through a course list: the model emits one HomeCourseBean per request, and the view gets
 * each page or failure with an isRefresh flag, plus a signal once all data is loaded.
 */
package com.alnolio.pitaya.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import io.reactivex.Observable;

public interface CourseListContract {
    interface View extends IView {
        void listCourseSuccess(boolean isRefresh, HomeCourseBean bean);

        void listCourseFail(String msg, boolean isRefresh);

        Context getContext();

        void loadAllDataComplete();
    }

    interface Model extends IModel {
        /**
         * enableSearch is an int, and page comes before pageSize, the reverse of the order used by
         * AllOrderContract's queryPayFinishOrder.
         */
        Observable<HomeCourseBean> listCourse(int page, int pageSize, int enableSearch, String order, String type,String targetId);
    }
}
