/*
 * Fills the injected fields of CourseCommentDetailActivity from three Dagger providers.
 * injectMembers asks each provider for a fresh value on every call and assigns them in a fixed
 * order: first the presenter, through the base activity's injector, then the adapter and the
 * load-more view, through the static helpers. The helpers write the activity's fields directly.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.CommentDetail2Presenter;
import com.alnolio.pitaya.mvp.ui.adapter.DetailAdapter;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCommentDetailActivity_MembersInjector implements MembersInjector<CourseCommentDetailActivity> {
  private final Provider<CommentDetail2Presenter> mPresenterProvider;

  private final Provider<DetailAdapter> mAdapterProvider;

  private final Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider;

  public CourseCommentDetailActivity_MembersInjector(
      Provider<CommentDetail2Presenter> mPresenterProvider,
      Provider<DetailAdapter> mAdapterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<CourseCommentDetailActivity> create(
      Provider<CommentDetail2Presenter> mPresenterProvider,
      Provider<DetailAdapter> mAdapterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider) {
    return new CourseCommentDetailActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mCustomLoadMoreViewProvider);
  }

  /**
   * Needs a non-null instance, because each helper writes a field on it straight away; the
   * providers' scopes decide whether repeated calls hand back shared objects.
   */
  @Override
  public void injectMembers(CourseCommentDetailActivity instance) {
    // The presenter field is declared in the base activity, so the base injector sets it rather
    // than a helper in this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * Plain field write with no check, so the field can also be set without going through a
   * provider.
   */
  public static void injectMAdapter(CourseCommentDetailActivity instance, DetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMCustomLoadMoreView(
      CourseCommentDetailActivity instance,
      CustomWhiteLoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
