/*
 * Fills the injectable fields of MicroContentEditActivity through Dagger's MembersInjector. The
 * presenter goes through the base activity's injector, while the upload presenter, the content
 * adapter and the permission helper are written straight onto the instance. The providers are kept
 * from construction, and each is asked for a value only when injectMembers runs. So the values
 * exist once injection is done and not before.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.unicorn.mvp.presenter.CreateMicroCourseScondPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateAvatorPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MicroContentAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroContentEditActivity_MembersInjector implements MembersInjector<MicroContentEditActivity> {
  private final Provider<CreateMicroCourseScondPresenter> mPresenterProvider;

  private final Provider<UpdateAvatorPresenter> mCosPresenterProvider;

  private final Provider<MicroContentAdapter> mContentAdapterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public MicroContentEditActivity_MembersInjector(
      Provider<CreateMicroCourseScondPresenter> mPresenterProvider,
      Provider<UpdateAvatorPresenter> mCosPresenterProvider,
      Provider<MicroContentAdapter> mContentAdapterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCosPresenterProvider = mCosPresenterProvider;
    this.mContentAdapterProvider = mContentAdapterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector as its interface
   * type.
   */
  public static MembersInjector<MicroContentEditActivity> create(
      Provider<CreateMicroCourseScondPresenter> mPresenterProvider,
      Provider<UpdateAvatorPresenter> mCosPresenterProvider,
      Provider<MicroContentAdapter> mContentAdapterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new MicroContentEditActivity_MembersInjector(mPresenterProvider, mCosPresenterProvider, mContentAdapterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(MicroContentEditActivity instance) {
    // The presenter is set through BaseActivity_MembersInjector, which owns that field's setter;
    // the three fields declared on this activity follow. Each get() runs at injection time, so an
    // unscoped provider gives each activity its own object.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCosPresenter(instance, mCosPresenterProvider.get());
    injectMContentAdapter(instance, mContentAdapterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * The direct writes work because the activity's injected fields have no access modifier and this
   * class sits in the same package. Each setter can be used alone, with no null check.
   */
  public static void injectMCosPresenter(
      MicroContentEditActivity instance,
      UpdateAvatorPresenter mCosPresenter) {
    instance.mCosPresenter = mCosPresenter;
  }

  public static void injectMContentAdapter(
      MicroContentEditActivity instance,
      MicroContentAdapter mContentAdapter) {
    instance.mContentAdapter = mContentAdapter;
  }

  public static void injectMRxPermissions(
      MicroContentEditActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
