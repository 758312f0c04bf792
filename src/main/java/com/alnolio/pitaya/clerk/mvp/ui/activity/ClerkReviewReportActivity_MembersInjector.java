/*
 * Dagger members injector that puts a ReviewReportPresenter into the mPresenter field of
 * ClerkReviewReportActivity through BaseActivity_MembersInjector. The provider is asked for a
 * presenter on every injectMembers call; whether that gives a new instance depends on how the
 * provider is scoped.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.clerk.mvp.presenter.ReviewReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkReviewReportActivity_MembersInjector implements MembersInjector<ClerkReviewReportActivity> {
  private final Provider<ReviewReportPresenter> mPresenterProvider;

  public ClerkReviewReportActivity_MembersInjector(
      Provider<ReviewReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClerkReviewReportActivity> create(
      Provider<ReviewReportPresenter> mPresenterProvider) {
    return new ClerkReviewReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClerkReviewReportActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
