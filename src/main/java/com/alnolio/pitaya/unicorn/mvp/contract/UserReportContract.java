/*
 * Declares the study report contract. The Model makes one call with no arguments that returns the
 * whole StudyReportBean, and the View gets that bean or a failure message.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyReportBean;

import io.reactivex.Observable;

/**
 * 学习报告：累计学习时长、本周时长、学习课程数、完成课程数、积分和学习天数
 */
public interface UserReportContract {
    interface View extends IView {
        void onStudyReportSuccess(StudyReportBean bean);

        void onStudyReportFail(String msg);
    }

    interface Model extends IModel {
        Observable<StudyReportBean> queryStudyReport();
    }
}
