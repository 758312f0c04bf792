/*
 * Fills a MineCourseActivity's injected fields from two Dagger Providers: first the presenter
 * through the base activity's injector, then the course list adapter in mAdapter.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.MineCoursePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.MyCourseAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each injectMembers call asks both providers again, so whether instances are shared depends on
 * how the providers are scoped.
 */
public final class MineCourseActivity_MembersInjector implements MembersInjector<MineCourseActivity> {
  private final Provider<MineCoursePresenter> mPresenterProvider;

  private final Provider<MyCourseAdapter> mAdapterProvider;

  public MineCourseActivity_MembersInjector(
      Provider<MineCoursePresenter> mPresenterProvider,
      Provider<MyCourseAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MineCourseActivity> create(
      Provider<MineCoursePresenter> mPresenterProvider,
      Provider<MyCourseAdapter> mAdapterProvider) {
    return new MineCourseActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MineCourseActivity instance) {
    // mPresenter is declared on the base activity, so its assignment goes through
    // BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static and assign-only, with no null check on either argument.
   */
  public static void injectMAdapter(MineCourseActivity instance, MyCourseAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
