/*
 * Declares the purchased-course list. getStudyingCourse takes a page number, a page size and four
 * filter strings: type, category, teacher and keyword. The View's success and fail callbacks both
 * carry an isFirst flag, and there is a separate callback for when no more pages remain.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.MineCourseBean;

import io.reactivex.Observable;

/**
 * 我的课程：已购（或兑换）课程的分页列表与筛选
 */
public interface MineCourseContract {

    interface View extends IView {

        void onLoadPurchasedCourseSucc(boolean isFirst, MineCourseBean courseBean);

        void onLoadPurchasedCourseFail(String message, boolean isFirst);

        /** 没有更多课程了 */
        void onLoadCourseComplete();
    }

    interface Model extends IModel {

        Observable<MineCourseBean> getStudyingCourse(int page, int pageSize, String type, String category, String teacher, String keyword);
    }
}
