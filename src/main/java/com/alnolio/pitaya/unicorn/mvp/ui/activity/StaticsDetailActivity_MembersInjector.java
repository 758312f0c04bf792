/*
 * Injects a StaticsDetailActivity's presenter and adapter from two providers. The constructor and
 * create only store the providers, so no instance exists until injectMembers runs. injectMembers
 * then asks each provider for an instance on every call, setting mPresenter through the base
 * activity's injector and mAdapter directly.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.StaticsDetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.StaticsDetailAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaticsDetailActivity_MembersInjector
    implements MembersInjector<StaticsDetailActivity> {
  private final Provider<StaticsDetailPresenter> mPresenterProvider;
  private final Provider<StaticsDetailAdapter> mAdapterProvider;

  public StaticsDetailActivity_MembersInjector(
      Provider<StaticsDetailPresenter> mPresenterProvider,
      Provider<StaticsDetailAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<StaticsDetailActivity> create(
      Provider<StaticsDetailPresenter> mPresenterProvider,
      Provider<StaticsDetailAdapter> mAdapterProvider) {
    return new StaticsDetailActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(StaticsDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so a caller holding an adapter can set the field without building an injector; the
   * value is assigned as given.
   */
  public static void injectMAdapter(StaticsDetailActivity instance, StaticsDetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
