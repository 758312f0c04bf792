/*
 * Supplies a NewTodayLiveActivity with its presenter. The constructor or create stores a Provider.
 * Each injectMembers call asks that Provider for a presenter and hands it to the base activity's
 * injector, which sets the activity's mPresenter field.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.NewTodayLivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTodayLiveActivity_MembersInjector implements MembersInjector<NewTodayLiveActivity> {
	private final Provider<NewTodayLivePresenter> mPresenterProvider;

	public NewTodayLiveActivity_MembersInjector(Provider<NewTodayLivePresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<NewTodayLiveActivity> create(Provider<NewTodayLivePresenter> mPresenterProvider) {
		return new NewTodayLiveActivity_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(NewTodayLiveActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
	}
}
