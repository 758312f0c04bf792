package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import io.reactivex.Observable;

/**
 * 课程的mvp
 */

public interface CourseContract {
    /**
     * onCourseComplete marks the end of a load. It is a separate call from onCourseSucc and
     * onCourseFail.
     */
    interface View extends IView {
        /**
         * 获取课程列表成功
         *
         * @param isRefresh 是否刷新
         * @param bean      课程列表
         */
        void onCourseSucc(boolean isRefresh, HomeCourseBean bean);

        /**
         * 获取课程列表失败
         *
         * @param msg 失败信息
         */
        void onCourseFail(String msg);

        /**
         * 加载课程结束
         */
        void onCourseComplete();
    }

    /**
     * Page number and page size together select one page of courses. teamId is the 小班 id for the
     * list.
     */
    interface Model extends IModel {

        /**
         * 获取课程列表
         *
         * @param pageNum  页码
         * @param pageSize 每页数量
         * @param teamId   小班id
         */
        Observable<HomeCourseBean> listHomeCourse(int pageNum, int pageSize, String teamId);
    }
}
