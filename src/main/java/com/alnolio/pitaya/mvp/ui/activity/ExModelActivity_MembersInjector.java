/*
 * Hands the Dagger-provided ExPresenter to an ExModelActivity through the shared base-activity
 * injector. Each injectMembers call takes a new get() from the provider, and whether that yields a
 * fresh instance depends on the provider's scope.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.mvp.exmodel.ExPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExModelActivity_MembersInjector implements MembersInjector<ExModelActivity> {
  private final Provider<ExPresenter> mPresenterProvider;

  public ExModelActivity_MembersInjector(Provider<ExPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExModelActivity> create(Provider<ExPresenter> mPresenterProvider) {
    return new ExModelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExModelActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
