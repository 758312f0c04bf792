/*
 * Gives CoursePackageActivity its presenter. Each injectMembers call asks the single provider for
 * a value and hands it to the base activity's injector, which owns the presenter field.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.CoursePackagePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePackageActivity_MembersInjector implements MembersInjector<CoursePackageActivity> {
  private final Provider<CoursePackagePresenter> mPresenterProvider;

  public CoursePackageActivity_MembersInjector(
      Provider<CoursePackagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CoursePackageActivity> create(
      Provider<CoursePackagePresenter> mPresenterProvider) {
    return new CoursePackageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CoursePackageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
