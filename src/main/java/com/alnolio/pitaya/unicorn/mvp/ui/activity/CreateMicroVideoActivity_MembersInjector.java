/*
 * Fills the four injected fields of a CreateMicroVideoActivity, each from its own provider given
 * at construction. The presenter goes through the base activity's static setter. The other three
 * go through MicroContentEditActivity_MembersInjector's static setters, so this activity must stay
 * assignable to the type those setters take.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.unicorn.mvp.presenter.CreateMicroCourseScondPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateAvatorPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MicroContentAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each injectMembers call asks each provider for its
 * value.
 */
public final class CreateMicroVideoActivity_MembersInjector implements MembersInjector<CreateMicroVideoActivity> {
  private final Provider<CreateMicroCourseScondPresenter> mPresenterProvider;

  private final Provider<UpdateAvatorPresenter> mCosPresenterProvider;

  private final Provider<MicroContentAdapter> mContentAdapterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public CreateMicroVideoActivity_MembersInjector(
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
   * Static factory taking the same four providers; it only wraps the constructor.
   */
  public static MembersInjector<CreateMicroVideoActivity> create(
      Provider<CreateMicroCourseScondPresenter> mPresenterProvider,
      Provider<UpdateAvatorPresenter> mCosPresenterProvider,
      Provider<MicroContentAdapter> mContentAdapterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new CreateMicroVideoActivity_MembersInjector(mPresenterProvider, mCosPresenterProvider, mContentAdapterProvider, mRxPermissionsProvider);
  }

  /**
   * Calls get() on every provider once per injection, presenter first, so whether two activities
   * share an instance depends on how each binding is scoped.
   */
  @Override
  public void injectMembers(CreateMicroVideoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    MicroContentEditActivity_MembersInjector.injectMCosPresenter(instance, mCosPresenterProvider.get());
    MicroContentEditActivity_MembersInjector.injectMContentAdapter(instance, mContentAdapterProvider.get());
    MicroContentEditActivity_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }
}
