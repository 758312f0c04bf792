/*
 * Supplies a CoopActivity with its presenter. Each injectMembers call takes one CoopPresenter from
 * the provider and hands it to the base activity's injector, which sets mPresenter.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.CoopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoopActivity_MembersInjector implements MembersInjector<CoopActivity> {
  private final Provider<CoopPresenter> mPresenterProvider;

  public CoopActivity_MembersInjector(Provider<CoopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CoopActivity> create(
      Provider<CoopPresenter> mPresenterProvider) {
    return new CoopActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CoopActivity instance) {
    // get() is called on every injection, so the provider alone decides whether activities share a
    // presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
