/*
 * Gives each live course request a matching view callback: getCourseDetail leads to the course
 * detail pair, addToCar to the cart pair, getGoodsCount to getGoodsCountSuccess, getShareCard to
 * getShareCardSuccess and getSystemShareInfo to onShareWxInfoSuccess. Only course detail and
 * add-to-cart declare a fail callback; the view also offers showAlertView for messages.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CarResult;
import com.alnolio.pitaya.mvp.model.bean.course.CourseShareBean;

import io.reactivex.Observable;

/**
 * 直播详情页：课程详情、购物车、分享链接与邀请卡、分享用的系统变量
 */
public interface LivePlayContract {

    interface View extends IView {

        void addToCarSuccess();

        void addToCarFail(String message);

        void onLoadCourseDetailSuccess(CourseIntroResponse courseIntro);

        void onLoadCourseDetailFail(String message);

        void showAlertView(String message);

        void getShareInfoSuccess(String shareUrl);

        void getGoodsCountSuccess(Long goodsCount);

        void onDownloadVideoClick(String videoUrl, int duration, String lessonName);

        void requestPhoneSuccess();

        void getShareCardSuccess(String shareCardImg);

        void onShareWxInfoSuccess(SystemVariableResponse response);
    }

    interface Model extends IModel {

        Observable<CarResult> addToCar(String courseId);

        Observable<CourseIntroResponse> getCourseDetail(String courseId);

        Observable<Long> getGoodsCount();

        /**
         * Keyed by course code rather than course id; the view's getShareInfoSuccess takes just a
         * URL string, not this CourseShareBean.
         */
        Observable<CourseShareBean> getShareInfoFromServer(String courseCode);

        Observable<String> getShareCard(String courseId);

        Observable<SystemVariableResponse> getSystemShareInfo(String key);
    }
}
