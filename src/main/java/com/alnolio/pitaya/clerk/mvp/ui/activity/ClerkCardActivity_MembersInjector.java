/*
 * Dagger member injector for ClerkCardActivity. When injectMembers runs, it sets the
 * MyClerkCardPresenter through the base activity's injector and then the RxPermissions field, each
 * taken from its own provider.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.clerk.mvp.presenter.MyClerkCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkCardActivity_MembersInjector implements MembersInjector<ClerkCardActivity> {
  private final Provider<MyClerkCardPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public ClerkCardActivity_MembersInjector(
      Provider<MyClerkCardPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<ClerkCardActivity> create(
      Provider<MyClerkCardPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new ClerkCardActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  /**
   * The presenter is injected first, then RxPermissions; each comes from its provider's get() at
   * the moment of injection.
   */
  @Override
  public void injectMembers(ClerkCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Writes the package-visible field directly, so a component can inject this one member alone.
   */
  public static void injectMRxPermissions(ClerkCardActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
