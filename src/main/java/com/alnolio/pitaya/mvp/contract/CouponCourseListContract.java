/*
 * The model pages the courses linked to one user coupon id. Each page reaches the View with an
 * isFirst flag, and onLoadCourseCompleted marks the end of loading.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.CouponCourseListBean;

import io.reactivex.Observable;

/**
 * 优惠券可用的课程
 */
public interface CouponCourseListContract {
    interface View extends IView {
        void onCourseSucc(boolean isFirst, CouponCourseListBean couponCourseListBean);

        /**
         * Unlike the success callback, a failure carries no isFirst flag.
         */
        void onCourseFail(String msg);

        void onLoadCourseCompleted();
    }

    interface Model extends IModel {
        Observable<CouponCourseListBean> listCouponCourse(String userCouponId, int page, int pageSize);
    }
}
