/*
 * Declares the contract for a course catalog screen: the Model loads the folder tree, the course
 * tasks and the homework list for a course and lesson, and binds an exam by course key, each as an
 * Observable. The View receives each result through success or failure callbacks, and
 * onBindSuccess carries an int telling which kind of bind succeeded. Most members match
 * CourseSourceContract, which adds upload and material-binding calls; the two status setters
 * appear only here.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.api.response.CourseWorkResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseSourceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformSourceResponse;

import io.reactivex.Observable;

import java.util.List;

public interface PlatformCatalogContract {
    /**
     * onQueryCourseWorkSuccess is the only View method with a default body, so an implementer need
     * not handle homework results.
     */
    interface View extends IView {

        /**
         * 获取所有层级目录
         *
         * @param message
         */
        void onListFileFail(String message);

        /**
         * 获取所有层级目录
         *
         * @param data
         */
        void onListFileSuccess(List<PlatformSourceResponse.PlatformSourceBean> data);

        /**
         * 查询课程任务成功
         *
         * @param data
         */
        void onCourseRTasksSuccess(CourseSourceBean data);

        /**
         * 查询课程任务失败
         *
         * @param message
         */
        void onCourseRTasksFail(String message);

        /**
         * 查询课后作业成功
         *
         * @param data
         * @param isRefresh
         */
        default void onQueryCourseWorkSuccess(CourseWorkResponse data, boolean isRefresh) {
        }

        /**
         * 关联试卷成功
         *
         * @param type 1课程，2课后作业
         */
        void onBindSuccess(int type);

        /**
         * setFinishTestStatus and setLessonAnswerStatus are plain boolean setters with no matching
         * Model request in this contract.
         */
        void setFinishTestStatus(boolean isFinish);

        void setLessonAnswerStatus(boolean isFinish);

        /**
         * 关联试卷失败
         *
         * @param message
         */
        void onBindFail(String message);
    }

    interface Model extends IModel {
        /**
         * 根据文件夹名称查找文件夹
         *
         * @param courseId
         * @return
         */
        Observable<PlatformSourceResponse> listSource(String courseId);

        /**
         * 查询课程任务
         *
         * @param courseId
         * @return
         */
        Observable<CourseSourceBean> courseRTasks(String courseId);

        /**
         * 查询课后作业列表
         *
         * @param courseId
         * @param lessonId
         * @return
         */
        Observable<CourseWorkResponse> queryCourseWork(String courseId, String lessonId);


        /**
         * 课程关联试卷
         *
         * @param key 课程id
         * @return
         */
        Observable<BaseResponse> bindExam(String key);
    }
}
