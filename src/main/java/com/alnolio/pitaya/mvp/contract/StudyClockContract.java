/*
 * Declares study check-in. The Model calls todayClock and recommendCourse. The View gets the
 * check-in preview or a failure, both with a showDialog flag, along with the results of building
 * the share image and the recommended courses.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.clerk.ClockResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CartRecommendResponse;

import io.reactivex.Observable;

/**
 * 学习打卡：今日打卡（或只查询）、打卡卡片分享、推荐课程
 */
public interface StudyClockContract {

    interface View extends IView {

        void clockSuccess(ClockResponse.StudyPunchPreviewBean data, boolean showDialog);

        /**
         * Failure carries the response code as well as the message, so the View can act on the
         * code.
         */
        void clockFail(boolean showDialog, String msg, int code);

        void onBuildWxImgSuccess();

        void onBuildWxImgFail();

        void recommendCourseSuccess(CartRecommendResponse data);

        void recommendCourseFail(String msg);
    }

    interface Model extends IModel {

        /**
         * isStudyToday "1" clocks in, "0" only asks for today's state.
         */
        Observable<ClockResponse> todayClock(String isStudyToday);

        Observable<CartRecommendResponse> recommendCourse();
    }
}
