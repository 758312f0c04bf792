/*
 * Declares the course detail page. The Model loads the course intro by course id, looks up a
 * system variable by key, and fetches server share info for a course. The View gets the intro with
 * a refresh flag or an error, share details with the system variable, and a share URL.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CourseShareBean;

import io.reactivex.Observable;

/**
 * 课程详情页（直播/录播/回放）：课程简介与目录、分享信息
 */
public interface VideoLiveContract {

    interface View extends IView {

        void onLoadCourseIntroSuccess(boolean refresh, CourseIntroResponse response);

        void onLoadCourseIntroFail(String errorMsg);

        void onShareWxInfoSuccess(String url, String iconUrl, String courseHistory, SystemVariableResponse response);

        /**
         * Only the URL from CourseShareBean is passed here. The View does not receive the bean
         * itself.
         */
        void getShareInfoSuccess(String url);
    }

    interface Model extends IModel {

        Observable<CourseIntroResponse> getCourseIntro(String courseId);

        Observable<SystemVariableResponse> getSystemVariable(String key);

        Observable<CourseShareBean> getShareInfoFromServer(String courseId);
    }
}
