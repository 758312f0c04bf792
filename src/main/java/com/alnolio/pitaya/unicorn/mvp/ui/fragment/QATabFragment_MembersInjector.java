/*
 * Fills a QATabFragment's presenter and list adapter from two Providers. injectMembers asks the
 * presenter Provider first and hands the result to BaseFragment_MembersInjector. It then sets
 * mAdapter through the static helper, which can also be called alone.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.alnolio.pitaya.unicorn.mvp.presenter.QAPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QAListAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QATabFragment_MembersInjector implements MembersInjector<QATabFragment> {
  private final Provider<QAPresenter> mPresenterProvider;

  private final Provider<QAListAdapter> mAdapterProvider;

  public QATabFragment_MembersInjector(
      Provider<QAPresenter> mPresenterProvider,
      Provider<QAListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<QATabFragment> create(
      Provider<QAPresenter> mPresenterProvider,
      Provider<QAListAdapter> mAdapterProvider) {
    return new QATabFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(QATabFragment instance) {
    // Each injection calls get() again, and the binding decides whether that presenter is shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Direct assignment, so mAdapter must be reachable from this package.
   */
  public static void injectMAdapter(QATabFragment instance, QAListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
