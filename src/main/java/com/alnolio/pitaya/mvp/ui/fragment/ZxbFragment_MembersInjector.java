/*
 * Injects a ZxbFragment with its class-schedule presenter, list adapter and load-more footer view,
 * each taken from a Provider stored at construction. create() and the constructor only keep the
 * three providers, and nothing is fetched until injectMembers runs. That method calls get() on
 * each provider once per call and writes each result into the fragment. The presenter goes through
 * the base fragment's injector, while the adapter and footer use the static setters below.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.alnolio.pitaya.app.widget.CustomLoadMoreF6View;
import com.alnolio.pitaya.mvp.presenter.ClassSchedulePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.ClassZxbAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZxbFragment_MembersInjector implements MembersInjector<ZxbFragment> {
  private final Provider<ClassSchedulePresenter> mPresenterProvider;

  private final Provider<ClassZxbAdapter> mAdapterProvider;

  private final Provider<CustomLoadMoreF6View> mCustomLoadMoreViewProvider;

  public ZxbFragment_MembersInjector(
      Provider<ClassSchedulePresenter> mPresenterProvider,
      Provider<ClassZxbAdapter> mAdapterProvider,
      Provider<CustomLoadMoreF6View> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<ZxbFragment> create(
      Provider<ClassSchedulePresenter> mPresenterProvider,
      Provider<ClassZxbAdapter> mAdapterProvider,
      Provider<CustomLoadMoreF6View> mCustomLoadMoreViewProvider) {
    return new ZxbFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(ZxbFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * Static, so a caller can write an adapter into a fragment without building an injector; it
   * stores whatever it is given, null included.
   */
  public static void injectMAdapter(ZxbFragment instance, ClassZxbAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMCustomLoadMoreView(
      ZxbFragment instance,
      CustomLoadMoreF6View mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
