/*
 * Injects a MyStudentCardActivity: its presenter goes through the BaseActivity helper and its
 * RxPermissions is written directly. Each injectMembers call pulls values from both Providers
 * again, and any sharing comes from their scoping.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.MyStudentCardPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyStudentCardActivity_MembersInjector implements MembersInjector<MyStudentCardActivity> {
  private final Provider<MyStudentCardPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public MyStudentCardActivity_MembersInjector(
      Provider<MyStudentCardPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  /**
   * Has the same effect as the constructor, offered as a static factory that returns the
   * MembersInjector type.
   */
  public static MembersInjector<MyStudentCardActivity> create(
      Provider<MyStudentCardPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new MyStudentCardActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(MyStudentCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMRxPermissions(
      MyStudentCardActivity instance,
      RxPermissions mRxPermissions) {
    // This is a plain field write from the same package, which is why mRxPermissions cannot be
    // private in the activity.
    instance.mRxPermissions = mRxPermissions;
  }
}
