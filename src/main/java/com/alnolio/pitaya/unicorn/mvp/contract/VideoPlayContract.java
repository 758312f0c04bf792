/*
 * Declares the view and model halves of video playback: lesson info, the course catalog and exam
 * binding. queryLessonInfo and queryCourseCatalog emit the beans their success callbacks take.
 * bindExam has only a failure callback.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatFormCourseBean;

import io.reactivex.Observable;

public interface VideoPlayContract {

    interface View extends IView {

        void onQueryLessonInfoSuccess(LessonInfoBean lessonInfo);

        void onQueryLessonInfoFail(String message);

        void onLoadCourseCatalogSuccess(PlatFormCourseBean platFormCourseBean);

        void onBindFail(String message);


    }

    interface Model extends IModel {

        Observable<LessonInfoBean> queryLessonInfo(String lessonId);

        Observable<PlatFormCourseBean> queryCourseCatalog(String platformCourseId);

        /**
         * Emits a bare BaseResponse.
         */
        Observable<BaseResponse> bindExam(String lessonId);

    }
}
