/*
 * Declares today's live list contract. The Model returns a TodayLiveBean, but the View takes a
 * list of LiveCourseBean.LiveCourseInnerBean, so the code between them converts the response into
 * that list before calling onTodayLiveSuccess.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LiveCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TodayLiveBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * The company's live lessons of today.
 */
public interface UnicornLiveContract {

    interface View extends IView {

        void onTodayLiveSuccess(List<LiveCourseBean.LiveCourseInnerBean> lives);

        void onTodayLiveFail(String message);
    }

    interface Model extends IModel {

        Observable<TodayLiveBean> todayLive();
    }
}
