/*
 * Gives PlatformCourseCommentActivity its PlatformCourseCommentPresenter. injectMembers reads the
 * single provider once per call and sets the presenter through the base activity's injector,
 * because the presenter is the only value this injector has a provider for.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformCourseCommentPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformCourseCommentActivity_MembersInjector implements MembersInjector<PlatformCourseCommentActivity> {
  private final Provider<PlatformCourseCommentPresenter> mPresenterProvider;

  public PlatformCourseCommentActivity_MembersInjector(
      Provider<PlatformCourseCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlatformCourseCommentActivity> create(
      Provider<PlatformCourseCommentPresenter> mPresenterProvider) {
    return new PlatformCourseCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlatformCourseCommentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
