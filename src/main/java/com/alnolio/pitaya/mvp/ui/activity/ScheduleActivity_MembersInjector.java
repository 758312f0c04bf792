/*
 * Injects the presenter into a ScheduleActivity: injectMembers calls get() on the provider once
 * per call and passes the result to BaseActivity_MembersInjector.injectMPresenter on the activity.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.SchedulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleActivity_MembersInjector implements MembersInjector<ScheduleActivity> {
    private final Provider<SchedulePresenter> mPresenterProvider;

    public ScheduleActivity_MembersInjector(Provider<SchedulePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ScheduleActivity> create(Provider<SchedulePresenter> mPresenterProvider) {
        return new ScheduleActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ScheduleActivity instance) {

        // Whether repeated injections share one presenter depends on how the provider is scoped,
        // not on this class.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
