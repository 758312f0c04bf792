/*
 * Sets the presenter on ClerkModifyNameActivityActivity. Each injectMembers call gets a presenter
 * from the provider and passes it to the base activity's injector.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkModifyNameActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkModifyNameActivityActivity_MembersInjector implements MembersInjector<ClerkModifyNameActivityActivity> {
  private final Provider<ClerkModifyNameActivityPresenter> mPresenterProvider;

  public ClerkModifyNameActivityActivity_MembersInjector(
      Provider<ClerkModifyNameActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<ClerkModifyNameActivityActivity> create(
      Provider<ClerkModifyNameActivityPresenter> mPresenterProvider) {
    return new ClerkModifyNameActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClerkModifyNameActivityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
