/*
 * Fills the injected fields of TodayLiveTabFragment from three providers: first the presenter
 * through the base fragment's injector, then the adapter, then the load-more view. Each
 * injectMembers call asks every provider for a value, so whether instances are shared depends on
 * the providers' scopes. The static inject methods set a single field directly, which requires the
 * target fields to be non-private.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomLoadMoreF6View;
import com.alnolio.pitaya.mvp.presenter.TodayLiveTabPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.TodayLiveTabAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodayLiveTabFragment_MembersInjector implements MembersInjector<TodayLiveTabFragment> {
  private final Provider<TodayLiveTabPresenter> mPresenterProvider;
  private final Provider<TodayLiveTabAdapter> mAdapterProvider;
  private final Provider<CustomLoadMoreF6View> mCustomLoadMoreViewProvider;

  public TodayLiveTabFragment_MembersInjector(
      Provider<TodayLiveTabPresenter> mPresenterProvider,
      Provider<TodayLiveTabAdapter> mAdapterProvider,
      Provider<CustomLoadMoreF6View> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<TodayLiveTabFragment> create(
      Provider<TodayLiveTabPresenter> mPresenterProvider,
      Provider<TodayLiveTabAdapter> mAdapterProvider,
      Provider<CustomLoadMoreF6View> mCustomLoadMoreViewProvider) {
    return new TodayLiveTabFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, mCustomLoadMoreViewProvider);
  }

  /**
   * Takes the fragment instance and sets the fields that initData and the listeners read later.
   */
  @Override
  public void injectMembers(TodayLiveTabFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  public static void injectMAdapter(TodayLiveTabFragment instance, TodayLiveTabAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMCustomLoadMoreView(
      TodayLiveTabFragment instance, CustomLoadMoreF6View mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
