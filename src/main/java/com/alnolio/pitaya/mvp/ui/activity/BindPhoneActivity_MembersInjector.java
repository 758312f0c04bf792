/*
 * Injects BindPhoneActivity's members through Dagger providers. The main BindPhonePresenter goes
 * through the base activity's injector, and a second SettingPresenter goes into its own field.
 * Each injectMembers call takes one value from each provider's get().
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.BindPhonePresenter;
import com.alnolio.pitaya.mvp.presenter.SettingPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<BindPhonePresenter> mPresenterProvider;

  /**
   * Provider for the second presenter, which the activity holds next to its main presenter.
   */
  private final Provider<SettingPresenter> mSettingPresenterProvider;

  public BindPhoneActivity_MembersInjector(
      Provider<BindPhonePresenter> mPresenterProvider,
      Provider<SettingPresenter> mSettingPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSettingPresenterProvider = mSettingPresenterProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<BindPhonePresenter> mPresenterProvider,
      Provider<SettingPresenter> mSettingPresenterProvider) {
    return new BindPhoneActivity_MembersInjector(mPresenterProvider, mSettingPresenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    // The main presenter is set first, then mSettingPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSettingPresenter(instance, mSettingPresenterProvider.get());
  }

  /**
   * Static, so it can set the field without an injector instance.
   */
  public static void injectMSettingPresenter(
      BindPhoneActivity instance,
      SettingPresenter mSettingPresenter) {
    instance.mSettingPresenter = mSettingPresenter;
  }
}
