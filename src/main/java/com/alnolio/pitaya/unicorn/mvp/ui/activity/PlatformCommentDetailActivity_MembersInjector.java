/*
 * Fills the injected fields of PlatformCommentDetailActivity from two Dagger providers. create
 * wraps the providers in an injector. injectMembers asks each provider once per call and hands the
 * presenter to the base activity's injector and the adapter to injectMAdapter. Whether the
 * activity gets a shared object or a new one depends on how the providers are scoped.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.mvp.ui.adapter.PlatformCommentDetailAdapter;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformCommentDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformCommentDetailActivity_MembersInjector implements MembersInjector<PlatformCommentDetailActivity> {
  private final Provider<PlatformCommentDetailPresenter> mPresenterProvider;

  private final Provider<PlatformCommentDetailAdapter> mAdapterProvider;

  public PlatformCommentDetailActivity_MembersInjector(
      Provider<PlatformCommentDetailPresenter> mPresenterProvider,
      Provider<PlatformCommentDetailAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PlatformCommentDetailActivity> create(
      Provider<PlatformCommentDetailPresenter> mPresenterProvider,
      Provider<PlatformCommentDetailAdapter> mAdapterProvider) {
    return new PlatformCommentDetailActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PlatformCommentDetailActivity instance) {
    // The presenter is set through the base activity's injector, and it is set before the adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mAdapter has to stay visible within this package. It can also be
   * called alone to put a different adapter into the activity.
   */
  public static void injectMAdapter(
      PlatformCommentDetailActivity instance,
      PlatformCommentDetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
