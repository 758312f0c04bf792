/*
 * Fills a SecKillFragment's injectable fields from two providers: a presenter passed through the
 * base fragment's presenter injector, then the load-more view stored in mCustomLoadMoreView. The
 * adapter is not set here because the fragment creates it in initRecyclerview.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomFALoadMoreView;
import com.alnolio.pitaya.mvp.presenter.SecKillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecKillFragment_MembersInjector implements MembersInjector<SecKillFragment> {
  private final Provider<SecKillPresenter> mPresenterProvider;

  private final Provider<CustomFALoadMoreView> mCustomLoadMoreViewProvider;

  public SecKillFragment_MembersInjector(
      Provider<SecKillPresenter> mPresenterProvider,
      Provider<CustomFALoadMoreView> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<SecKillFragment> create(
      Provider<SecKillPresenter> mPresenterProvider,
      Provider<CustomFALoadMoreView> mCustomLoadMoreViewProvider) {
    return new SecKillFragment_MembersInjector(mPresenterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(SecKillFragment instance) {
    // The presenter is set first and the load-more view second, and each call asks both providers
    // for values.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance; the direct assignment needs the
   * field to be visible within the package.
   */
  public static void injectMCustomLoadMoreView(
      SecKillFragment instance, CustomFALoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
