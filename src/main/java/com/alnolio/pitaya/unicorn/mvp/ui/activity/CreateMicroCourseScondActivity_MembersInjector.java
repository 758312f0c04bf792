/*
 * Dagger MembersInjector for CreateMicroCourseScondActivity with four providers: the activity's
 * presenter, an UpdateAvatorPresenter, a MicroContentAdapter and RxPermissions. injectMembers
 * takes one value from each and passes it to another injector's static setter rather than writing
 * fields itself. That is why this class has no inject methods of its own.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.unicorn.mvp.presenter.CreateMicroCourseScondPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateAvatorPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MicroContentAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateMicroCourseScondActivity_MembersInjector implements MembersInjector<CreateMicroCourseScondActivity> {
  private final Provider<CreateMicroCourseScondPresenter> mPresenterProvider;

  private final Provider<UpdateAvatorPresenter> mCosPresenterProvider;

  private final Provider<MicroContentAdapter> mContentAdapterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public CreateMicroCourseScondActivity_MembersInjector(
      Provider<CreateMicroCourseScondPresenter> mPresenterProvider,
      Provider<UpdateAvatorPresenter> mCosPresenterProvider,
      Provider<MicroContentAdapter> mContentAdapterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCosPresenterProvider = mCosPresenterProvider;
    this.mContentAdapterProvider = mContentAdapterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<CreateMicroCourseScondActivity> create(
      Provider<CreateMicroCourseScondPresenter> mPresenterProvider,
      Provider<UpdateAvatorPresenter> mCosPresenterProvider,
      Provider<MicroContentAdapter> mContentAdapterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new CreateMicroCourseScondActivity_MembersInjector(mPresenterProvider, mCosPresenterProvider, mContentAdapterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(CreateMicroCourseScondActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // These three go through the injector of the parent class MicroContentEditActivity; only the
    // presenter goes through BaseActivity_MembersInjector.
    MicroContentEditActivity_MembersInjector.injectMCosPresenter(instance, mCosPresenterProvider.get());
    MicroContentEditActivity_MembersInjector.injectMContentAdapter(instance, mContentAdapterProvider.get());
    MicroContentEditActivity_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }
}
