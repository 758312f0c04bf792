/*
 * listMainCourse asks for one page by page number, status and isMain and returns a MainCourseBean;
 * the view receives only a list of CourseInfoBean items or a message, each with the refresh flag
 * so a reload can be told from a next-page load.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MainCourseBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * The member's assigned courses (isMain 1: main courses), all or by study status, paged.
 */
public interface MainCourseContract {

    interface View extends IView {

        void onListMainCourseSuccess(boolean isRefresh, List<CourseInfoBean> courseInfoBeanList);

        void onListMainCourseFail(boolean isRefresh, String message);
    }

    interface Model extends IModel {

        Observable<MainCourseBean> listMainCourse(int pageNum, String status, int isMain);
    }
}
