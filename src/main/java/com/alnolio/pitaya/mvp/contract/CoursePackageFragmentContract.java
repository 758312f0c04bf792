/*
 * The model pages package courses by pageNo, pageSize and an isPersonal int. The View gets
 * isRefresh with every page or failure, and loadAllDataComplete when paging is done.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import io.reactivex.Observable;

/**
 * 课程包：包内课程分页
 */
public interface CoursePackageFragmentContract {
    interface View extends IView {
        void listCourseSuccess(boolean isRefresh, HomeCourseBean data);

        /**
         * The message comes first and the flag second here, the reverse of listCourseSuccess.
         */
        void listCourseFail(String msg, boolean isRefresh);

        void loadAllDataComplete();
    }

    interface Model extends IModel {
        Observable<HomeCourseBean> coursePackage(int pageNo, int pageSize, int isPersonal);
    }
}
