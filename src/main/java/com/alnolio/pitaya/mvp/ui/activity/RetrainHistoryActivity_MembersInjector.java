/*
 * Supplies RetrainHistoryActivity with its presenter and its RetrainHistoryListAdapter. Both
 * providers are stored at construction and read only inside injectMembers, so each injection gets
 * whatever instance the providers return at that moment.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.RetrainHistoryPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.RetrainHistoryListAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetrainHistoryActivity_MembersInjector implements MembersInjector<RetrainHistoryActivity> {
  private final Provider<RetrainHistoryPresenter> mPresenterProvider;

  private final Provider<RetrainHistoryListAdapter> mAdapterProvider;

  public RetrainHistoryActivity_MembersInjector(
      Provider<RetrainHistoryPresenter> mPresenterProvider,
      Provider<RetrainHistoryListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RetrainHistoryActivity> create(
      Provider<RetrainHistoryPresenter> mPresenterProvider,
      Provider<RetrainHistoryListAdapter> mAdapterProvider) {
    return new RetrainHistoryActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RetrainHistoryActivity instance) {
    // The presenter goes through the base activity's injector, which owns that field, and the
    // adapter through the local setter below.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the adapter field directly, so that field must be visible from this package.
   */
  public static void injectMAdapter(
      RetrainHistoryActivity instance,
      RetrainHistoryListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
