/*
 * Dagger MembersInjector for CreateMicroCourseFirstActivity. injectMembers sets the course
 * presenter through BaseActivity_MembersInjector and sets mCosPresenter through
 * injectMCosPresenter, calling get() on each provider once per call. The activity calls mPresenter
 * from initData and mCosPresenter once a picked cover comes back, so both must be injected by
 * then.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateAvatorPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.presenter.CreateMicroCourseFirstPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateMicroCourseFirstActivity_MembersInjector implements MembersInjector<CreateMicroCourseFirstActivity> {
  private final Provider<CreateMicroCourseFirstPresenter> mPresenterProvider;

  private final Provider<UpdateAvatorPresenter> mCosPresenterProvider;

  public CreateMicroCourseFirstActivity_MembersInjector(
      Provider<CreateMicroCourseFirstPresenter> mPresenterProvider,
      Provider<UpdateAvatorPresenter> mCosPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCosPresenterProvider = mCosPresenterProvider;
  }

  public static MembersInjector<CreateMicroCourseFirstActivity> create(
      Provider<CreateMicroCourseFirstPresenter> mPresenterProvider,
      Provider<UpdateAvatorPresenter> mCosPresenterProvider) {
    return new CreateMicroCourseFirstActivity_MembersInjector(mPresenterProvider, mCosPresenterProvider);
  }

  @Override
  public void injectMembers(CreateMicroCourseFirstActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCosPresenter(instance, mCosPresenterProvider.get());
  }

  /**
   * Writes mCosPresenter and nothing else; being public and static, it works on any instance
   * without a provider.
   */
  public static void injectMCosPresenter(
      CreateMicroCourseFirstActivity instance,
      UpdateAvatorPresenter mCosPresenter) {
    instance.mCosPresenter = mCosPresenter;
  }
}
