/*
 * Declares the contract for a homework list: the Model queries a CourseWorkResponse by course id
 * and lesson id, and the View gets either the result or an error message.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.api.response.CourseWorkResponse;

import io.reactivex.Observable;

public interface HomeWorkListContract {
    /**
     * onQueryCourseWorkSuccess has an empty default body, so an implementer that does not override
     * it drops results silently; only onQueryError must be implemented.
     */
    interface View extends IView {
        /**
         * 查询课后作业列表
         *
         * @param message
         */
        void onQueryError(boolean refresh, String message);

        /**
         * 查询课后作业成功
         *
         * @param data
         * @param isRefresh
         */
        default void onQueryCourseWorkSuccess(CourseWorkResponse data, boolean isRefresh) {
        }
    }

    interface Model extends IModel {
        /**
         * 查询课后作业列表
         *
         * @param courseId
         * @param lessonId
         * @return
         */
        Observable<CourseWorkResponse> queryCourseWork(String courseId, String lessonId);
    }
}
