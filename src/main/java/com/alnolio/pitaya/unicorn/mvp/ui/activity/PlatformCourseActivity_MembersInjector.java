/*
 * Supplies PlatformCourseActivity with a SingleCatalogPlayPresenter and an RxPermissions instance
 * taken from Dagger providers. injectMembers reads each provider once per call. It writes the
 * presenter through the base activity's injector first, then the permissions helper through
 * injectMRxPermissions.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.unicorn.mvp.presenter.SingleCatalogPlayPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformCourseActivity_MembersInjector implements MembersInjector<PlatformCourseActivity> {
  private final Provider<SingleCatalogPlayPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public PlatformCourseActivity_MembersInjector(
      Provider<SingleCatalogPlayPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<PlatformCourseActivity> create(
      Provider<SingleCatalogPlayPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new PlatformCourseActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(PlatformCourseActivity instance) {
    // The activity's presenter slot is filled with a SingleCatalogPlayPresenter, so changing the
    // activity's presenter type means changing this provider's type as well.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * A direct field write, so mRxPermissions must stay visible within this package.
   */
  public static void injectMRxPermissions(
      PlatformCourseActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
