/*
 * Dagger members injector for RecommendedTeacherActivity. It holds one Provider for each of the
 * three injected fields, and on injectMembers takes a value from each and assigns it. The
 * presenter field is set through BaseActivity_MembersInjector's helper, while the load-more view
 * and adapter are written directly through the static helpers, which need package access to those
 * fields.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.mvp.presenter.RecommendedTeacherPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.TeacherListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendedTeacherActivity_MembersInjector implements MembersInjector<RecommendedTeacherActivity> {
  private final Provider<RecommendedTeacherPresenter> mPresenterProvider;

  private final Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider;

  private final Provider<TeacherListAdapter> mAdapterProvider;

  public RecommendedTeacherActivity_MembersInjector(
      Provider<RecommendedTeacherPresenter> mPresenterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<TeacherListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Factory used in place of the constructor; the providers must be passed in the same order as
   * the parameters.
   */
  public static MembersInjector<RecommendedTeacherActivity> create(
      Provider<RecommendedTeacherPresenter> mPresenterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<TeacherListAdapter> mAdapterProvider) {
    return new RecommendedTeacherActivity_MembersInjector(mPresenterProvider, mCustomLoadMoreViewProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RecommendedTeacherActivity instance) {
    // Each provider is queried once per call, so injecting twice can hand the activity new
    // instances if the providers are unscoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMCustomLoadMoreView(RecommendedTeacherActivity instance,
      CustomWhiteLoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }

  public static void injectMAdapter(RecommendedTeacherActivity instance, TeacherListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
