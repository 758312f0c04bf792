/*
 * listPublicCourse asks for one page by number and a sort string and returns a PublicCourseBean;
 * the view gets a list of CourseInfoBean items, the item type the main course list also uses, or a
 * message, each with the refresh flag.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PublicCourseBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * The company's public courses, in default or hottest order, paged.
 */
public interface PublicCourseContract {

    interface View extends IView {

        void onListPublicCourseSuccess(boolean refresh, List<CourseInfoBean> courseInfoBeanList);

        void onListPublicCourseFail(boolean refresh, String message);
    }

    interface Model extends IModel {

        Observable<PublicCourseBean> listPublicCourse(int pageNum, String sort);
    }
}
