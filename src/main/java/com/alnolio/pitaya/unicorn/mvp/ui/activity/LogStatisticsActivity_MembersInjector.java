/*
 * Sets a LogStatisticsActivity's presenter from a provider, using the shared base-activity
 * injector. Its only field is the presenter provider, and the provider is read each time
 * injectMembers runs.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.LogStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogStatisticsActivity_MembersInjector implements MembersInjector<LogStatisticsActivity> {
  private final Provider<LogStatisticsPresenter> mPresenterProvider;

  public LogStatisticsActivity_MembersInjector(
      Provider<LogStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LogStatisticsActivity> create(
      Provider<LogStatisticsPresenter> mPresenterProvider) {
    return new LogStatisticsActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Called through the component's inject, which setupActivityComponent triggers in the activity.
   */
  @Override
  public void injectMembers(LogStatisticsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
