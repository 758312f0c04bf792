/*
 * Injects a UserReportActivity: injectMembers takes one presenter from the provider given at
 * construction and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets the
 * activity's presenter through the base class injector.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.unicorn.mvp.presenter.UserReportPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserReportActivity_MembersInjector implements MembersInjector<UserReportActivity> {
  private final Provider<UserReportPresenter> mPresenterProvider;

  public UserReportActivity_MembersInjector(Provider<UserReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserReportActivity> create(
      Provider<UserReportPresenter> mPresenterProvider) {
    return new UserReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserReportActivity instance) {
    // The provider is asked on every call, so whether repeated injections share one presenter
    // depends on the provider passed to create.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
