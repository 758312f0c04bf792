/*
 * Declares the view and model halves of a week list. listWeek emits the WeekListBean that
 * onListWeekSuccess takes.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.WeekListBean;

import io.reactivex.Observable;

public interface WeekListContract {
    interface View extends IView {

        void onListWeekSuccess(boolean isRefresh, WeekListBean weekInfo);

        void onListWeekFail(boolean isRefresh, String message);
    }

    interface Model extends IModel {
        /**
         * Takes no page arguments, only type and status, although both callbacks carry isRefresh.
         */
        Observable<WeekListBean> listWeek(int type, int status);
    }
}
