/*
 * Injects AvatarEditActivity's members through Dagger providers. The presenter is set through the
 * base activity's injector and the RxPermissions instance through its own field. Each
 * injectMembers call fetches a value from each provider with get(); whether that value is new or
 * shared depends on how the provider is scoped.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.AvatarEditPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvatarEditActivity_MembersInjector implements MembersInjector<AvatarEditActivity> {
  private final Provider<AvatarEditPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public AvatarEditActivity_MembersInjector(
      Provider<AvatarEditPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<AvatarEditActivity> create(
      Provider<AvatarEditPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new AvatarEditActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(AvatarEditActivity instance) {
    // The base presenter is injected first, then the permissions field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Static, so it can set the field without an injector instance.
   */
  public static void injectMRxPermissions(
      AvatarEditActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
