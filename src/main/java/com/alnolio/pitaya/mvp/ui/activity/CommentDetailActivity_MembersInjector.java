/*
 * Dagger members injector for CommentDetailActivity with three providers. The presenter goes
 * through the base activity's setter, while the detail adapter and the white load-more view go
 * through the two static setters below. create only wraps the constructor, and injectMembers asks
 * each provider once per call.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.CommentDetailPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.DetailAdapter;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentDetailActivity_MembersInjector implements MembersInjector<CommentDetailActivity> {
  private final Provider<CommentDetailPresenter> mPresenterProvider;

  private final Provider<DetailAdapter> mAdapterProvider;

  private final Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider;

  public CommentDetailActivity_MembersInjector(
      Provider<CommentDetailPresenter> mPresenterProvider,
      Provider<DetailAdapter> mAdapterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<CommentDetailActivity> create(
      Provider<CommentDetailPresenter> mPresenterProvider,
      Provider<DetailAdapter> mAdapterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider) {
    return new CommentDetailActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(CommentDetailActivity instance) {
    // The order is presenter, adapter, load-more view, and all three fields are set before
    // injectMembers returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * Each static setter writes one package-visible field directly and can be used on its own,
   * without the providers.
   */
  public static void injectMAdapter(CommentDetailActivity instance, DetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMCustomLoadMoreView(
      CommentDetailActivity instance,
      CustomWhiteLoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
