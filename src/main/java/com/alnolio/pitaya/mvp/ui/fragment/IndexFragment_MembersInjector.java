/*
 * Fills in an IndexFragment's injected fields from two providers, one for the presenter and one
 * for the white load-more view.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.mvp.presenter.IndexPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexFragment_MembersInjector implements MembersInjector<IndexFragment> {
  private final Provider<IndexPresenter> mPresenterProvider;

  /**
   * Provides the white variant of the load-more view, which is assigned to mCustomLoadMoreView.
   */
  private final Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider;

  public IndexFragment_MembersInjector(
      Provider<IndexPresenter> mPresenterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<IndexFragment> create(
      Provider<IndexPresenter> mPresenterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
    return new IndexFragment_MembersInjector(mPresenterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(IndexFragment instance) {
    // The presenter is set through the base fragment injector, then the load-more view.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  public static void injectMCustomLoadMoreView(
      IndexFragment instance,
      CustomLoadMoreViewWhite mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
