/*
 * Puts a presenter into RoleChangeActivity from a Provider: create wraps the provider, and each
 * injectMembers call asks it for a presenter and stores that through the base activity's injector.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.RoleChangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoleChangeActivity_MembersInjector implements MembersInjector<RoleChangeActivity> {
  private final Provider<RoleChangePresenter> mPresenterProvider;

  public RoleChangeActivity_MembersInjector(Provider<RoleChangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RoleChangeActivity> create(
      Provider<RoleChangePresenter> mPresenterProvider) {
    return new RoleChangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RoleChangeActivity instance) {
    // get is called on every injection, so whether activities share one presenter depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
