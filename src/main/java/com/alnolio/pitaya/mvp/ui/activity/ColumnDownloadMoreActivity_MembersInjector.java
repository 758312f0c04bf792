/*
 * Dagger members injector for ColumnDownloadMoreActivity. injectMembers takes one object from each
 * of its two providers and sets them on the activity: the presenter through the base activity's
 * setter, the list adapter through injectMAdapter.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.ColumnDownloadMorePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.VideoDownloadMoreAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColumnDownloadMoreActivity_MembersInjector implements MembersInjector<ColumnDownloadMoreActivity> {
  private final Provider<ColumnDownloadMorePresenter> mPresenterProvider;

  private final Provider<VideoDownloadMoreAdapter> mAdapterProvider;

  public ColumnDownloadMoreActivity_MembersInjector(
      Provider<ColumnDownloadMorePresenter> mPresenterProvider,
      Provider<VideoDownloadMoreAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ColumnDownloadMoreActivity> create(
      Provider<ColumnDownloadMorePresenter> mPresenterProvider,
      Provider<VideoDownloadMoreAdapter> mAdapterProvider) {
    return new ColumnDownloadMoreActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ColumnDownloadMoreActivity instance) {
    // The presenter is set first, then the adapter; each call asks both providers again.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so the adapter field can be set on its own; it writes the package-visible field
   * directly.
   */
  public static void injectMAdapter(
      ColumnDownloadMoreActivity instance,
      VideoDownloadMoreAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
