/*
 * Declares the trade course screen. The Model's tradeCourse takes no arguments and returns a
 * TradeCategoryBean, which the View receives, or it receives an error message.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.TradeCategoryBean;

import io.reactivex.Observable;

/**
 * 行业课程：一个分类一个标签
 */
public interface TradeCourseContract {
    interface View extends IView {
        void onTradeSuccess(TradeCategoryBean bean);

        void onTradeFail(String message);
    }

    interface Model extends IModel {
        Observable<TradeCategoryBean> tradeCourse();
    }
}
