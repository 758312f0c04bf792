/*
 * The model fetches the course table for a source string and posts a reminder for a user id. The
 * View gets the table or an error text.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.clock.ClassTableBean;

import io.reactivex.Observable;

/**
 * 我的线下课表：已报名与已上过的课程，设置上课提醒
 */
public interface ClassTableContract {

    interface View extends IView {

        void onPersonalCourseSuccess(ClassTableBean bean);

        void onPersonalCourseFail(String message);

        /**
         * The reminder has only a success callback; no failure callback is declared for
         * insertReminder.
         */
        void onInsertReminderSuccess();
    }

    interface Model extends IModel {

        Observable<ClassTableBean> personalCourse(String source);

        Observable<BaseResponse> insertReminder(String userId);
    }
}
