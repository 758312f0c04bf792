/*
 * Injects a PlatformCommentFragment's presenter and its PlatformCommentAdapter. Each injectMembers
 * call fetches both from their providers: the presenter through the base fragment's injector and
 * the adapter through the static setter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.alnolio.pitaya.mvp.ui.adapter.PlatformCommentAdapter;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformCommentPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformCommentFragment_MembersInjector implements MembersInjector<PlatformCommentFragment> {
  private final Provider<PlatformCommentPresenter> mPresenterProvider;

  private final Provider<PlatformCommentAdapter> mAdapterProvider;

  public PlatformCommentFragment_MembersInjector(
      Provider<PlatformCommentPresenter> mPresenterProvider,
      Provider<PlatformCommentAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PlatformCommentFragment> create(
      Provider<PlatformCommentPresenter> mPresenterProvider,
      Provider<PlatformCommentAdapter> mAdapterProvider) {
    return new PlatformCommentFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PlatformCommentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The adapter is set after the presenter and is taken from the provider anew on every call.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the adapter field directly, so a ready adapter can be set without a provider.
   */
  public static void injectMAdapter(
      PlatformCommentFragment instance,
      PlatformCommentAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
