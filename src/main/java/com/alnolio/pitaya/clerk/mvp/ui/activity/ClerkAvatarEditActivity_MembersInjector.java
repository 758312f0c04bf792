/*
 * Injects ClerkAvatarEditActivity's two dependencies: the presenter goes through the base
 * activity's injector, and RxPermissions goes directly into its package-visible field. Each
 * injectMembers call asks both providers again, so the providers' scoping decides whether
 * instances are shared.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkAvatarEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkAvatarEditActivity_MembersInjector implements MembersInjector<ClerkAvatarEditActivity> {
  private final Provider<ClerkAvatarEditPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public ClerkAvatarEditActivity_MembersInjector(
      Provider<ClerkAvatarEditPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<ClerkAvatarEditActivity> create(
      Provider<ClerkAvatarEditPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new ClerkAvatarEditActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(ClerkAvatarEditActivity instance) {
    // mPresenter is declared in the base activity, so its own injector helper sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Static so the component can set the field without building an injector; it works only because
   * the field is package-private and in the same package.
   */
  public static void injectMRxPermissions(
      ClerkAvatarEditActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
