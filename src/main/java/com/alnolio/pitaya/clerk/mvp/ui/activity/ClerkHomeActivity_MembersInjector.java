/*
 * Fills ClerkHomeActivity's presenter and RxPermissions fields from two providers. injectMembers
 * calls get on each provider at every injection. It sets the presenter first, through the base
 * activity's injector, then writes the RxPermissions field directly.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkHomeActivity_MembersInjector implements MembersInjector<ClerkHomeActivity> {
  private final Provider<ClerkHomePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public ClerkHomeActivity_MembersInjector(
      Provider<ClerkHomePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<ClerkHomeActivity> create(
      Provider<ClerkHomePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new ClerkHomeActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(ClerkHomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // get is called on every injection, so what each activity receives depends on the provider's
    // own scoping.
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Writes the field directly, so mRxPermissions must not be private to ClerkHomeActivity.
   */
  public static void injectMRxPermissions(ClerkHomeActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
