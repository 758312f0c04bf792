/*
 * Presenter holding only the model and view given to BasePresenter; it makes no requests itself
 * and keeps no state.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.mvp.contract.ScheduleContract;

import javax.inject.Inject;

/**
 * 线下课课表外层页面：各分页有自己的 presenter
 */
@ActivityScope
public class SchedulePresenter extends BasePresenter<ScheduleContract.Model, ScheduleContract.View> {

    @Inject
    public SchedulePresenter(ScheduleContract.Model model, ScheduleContract.View rootView) {
        super(model, rootView);
    }
}
