/*
 * Declares the view and model halves of playing one lesson: loading the course info and the
 * lesson's test. The Model methods take no sample flag, yet both success callbacks take isSample,
 * so that flag comes from the caller's state rather than from the response.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseTestBean;

import io.reactivex.Observable;

public interface SingleCatalogPlayContract {

    interface View extends IView {

        void onQueryCourseInfoSuccess(CourseInfoBean courseInfo, boolean isSample);

        void onQueryCourseInfoFail(String message);

        void onQueryCourseTestSuccess(CourseTestBean courseTest , boolean isSample);
        void onQueryCourseTestFail(String message);


    }

    interface Model extends IModel {

        Observable<CourseInfoBean> queryCourseInfo(String courseId, String lessonId);
        /**
         * Needs only the lessonId, unlike queryCourseInfo.
         */
        Observable<CourseTestBean> queryCourseTest(String lessonId);

    }
}
