package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MainCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TypeResponse;

import io.reactivex.Observable;

import java.util.List;

public interface CaseLibraryContract {

    /**
     * All callbacks are abstract. praiseSuccess hands back the list position with the new count so
     * the view can match the count to its row.
     */
    interface View extends IView {

        /**
         * 获取线上课程列表
         *
         * @param refresh
         * @param data
         */
        void onListMicroCourseSuccess(boolean refresh, List<CourseInfoBean> data);

        /**
         * 获取线上课程列表
         *
         * @param refresh
         * @param message
         */
        void onListMicroCourseFail(boolean refresh, String message);

        /**
         * 获取面授类型成功
         */
        void onQueryAreaTypeSuccess(TypeResponse data);

        /**
         * 获取面授类型失败
         */
        void onQueryAreaTypeFail(String message);

        /**
         * 获取适龄类型成功
         */
        void onQueryKindTypeSuccess(TypeResponse data);

        /**
         * 获取适龄类型失败
         */
        void onQueryKindTypeFail(String message);

        /**
         * 点赞成功
         */
        void praiseSuccess(int position,Integer data);
    }

    /**
     * listCourse returns a HomeCourseBean and listCaseCourse a MainCourseBean, while the View
     * takes a List<CourseInfoBean>, so a list must be taken from them before the callback. type
     * codes: 1 micro-course, 2 resource, 3 personal deliverable, 4 case, 5 question.
     */
    interface Model extends IModel {
        /**
         * 查询线上课程列表(课程类型 1微课,2资源,3个人交付物,4案例,5提问)
         *
         * @param type    线上课程列表
         * @param kindId  适龄
         * @param keyword 关键字
         * @return
         */

        Observable<HomeCourseBean> listCourse(int type, String kindId, String keyword);

        /**
         * 查询课程案例
         *
         * @param type
         * @param kindId
         * @param areaId
         * @param keyword
         * @return
         */
        Observable<MainCourseBean> listCaseCourse(int type, String kindId, String areaId, String keyword);

        /**
         * 获取面授类型
         */
        Observable<TypeResponse> queryAreaType();

        /**
         * 获取适龄类型
         */
        Observable<TypeResponse> queryKindType();
    }
}
