/*
 * Declares the view and model halves of a recorded-course player: adding to the cart, loading
 * course detail and catalog, the goods count, sharing, share cards and system share settings.
 * getCourseDetail and queryCourseCatalog both emit CourseIntroResponse, which matches the two load
 * callbacks. getShareInfoFromServer emits CourseShareBean, while getShareInfoSuccess takes a
 * String.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CarResult;
import com.alnolio.pitaya.mvp.model.bean.course.CourseShareBean;

import io.reactivex.Observable;

public interface RecordPlayContract {

    interface View extends IView {

        void addToCarSuccess();

        void addToCarFail(String message);

        void onLoadCourseDetailSuccess(CourseIntroResponse courseIntro);

        void onLoadCourseDetailFail(String message);

        void onLoadCourseCatalogSuccess(CourseIntroResponse courseDetailResponse);

        void showAlertView(String message);

        void getShareInfoSuccess(String result);

        void getShareInfoFail(String message);


        /**
         * Boxed Long, matching the Observable<Long> of getGoodsCount.
         */
        void getGoodsCountSuccess(Long goodsCount);


        /**
         * Neither this nor requestPhoneSuccess has a matching Model method in this contract.
         */
        void onDownloadVideoClick(String videoPath, int lessonId, String title);

        void requestPhoneSuccess();

        void getShareCardSuccess(String docUrl);

        /**
         * Takes the SystemVariableResponse that getSystemShareInfo emits, together with result
         * text, a title and content.
         */
        void onShareWxInfoSuccess(String result, String title, String content, SystemVariableResponse docResponse);
    }

    interface Model extends IModel {

        /**
         * Emits CarResult, while addToCarSuccess takes no argument.
         */
        Observable<CarResult> addToCar(String courseId);

        Observable<CourseIntroResponse> getCourseDetail(String courseId);

        Observable<Long> getGoodsCount();

        Observable<CourseShareBean> getShareInfoFromServer(String catalogId);

        Observable<CourseIntroResponse> queryCourseCatalog(String courseId);

        /**
         * Emits a plain String, matching the docUrl String of getShareCardSuccess.
         */
        Observable<String> getShareCard(String courseId);

        /**
         * Looks up a share setting by key.
         */
        Observable<SystemVariableResponse> getSystemShareInfo(String key);

    }
}
