/*
 * Pages through main courses matching a keyword; the model emits a MainCourseBean while the View
 * takes a List of CourseInfoBean.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MainCourseBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * @des 大课综合视图
 */


public interface SearchMainCourseContract {

    interface View extends IView {
        void onListMainCourseSuccess(boolean isLoadMore, List<CourseInfoBean> cb);

        /**
         * Failure keeps the isLoadMore flag so the view knows which load failed.
         */
        void onListMainCourseFail(boolean isLoadMore, String msg);
    }

    interface Model extends IModel {
        Observable<MainCourseBean> listMainCourse(int page, String keyword);
    }
}
