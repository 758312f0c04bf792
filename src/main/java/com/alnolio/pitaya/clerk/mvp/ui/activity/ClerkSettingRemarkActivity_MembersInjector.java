/*
 * Fills a ClerkSettingRemarkActivity's presenter from a Dagger provider.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkSettingRemarkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkSettingRemarkActivity_MembersInjector implements MembersInjector<ClerkSettingRemarkActivity> {
  /**
   * Queried once for each injectMembers call, so each injection receives whatever instance the
   * provider returns at that moment.
   */
  private final Provider<ClerkSettingRemarkPresenter> mPresenterProvider;

  public ClerkSettingRemarkActivity_MembersInjector(Provider<ClerkSettingRemarkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClerkSettingRemarkActivity> create(Provider<ClerkSettingRemarkPresenter> mPresenterProvider) {
    return new ClerkSettingRemarkActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(ClerkSettingRemarkActivity instance) {
    // Delegates to the base activity injector, which sets the presenter field on the instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
