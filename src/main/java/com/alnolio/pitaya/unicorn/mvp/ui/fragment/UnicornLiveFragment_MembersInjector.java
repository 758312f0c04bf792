/*
 * Supplies a UnicornLiveFragment with its presenter and its HomeTodayLiveAdapter. The two
 * providers are kept from create or the constructor. Each injectMembers call takes one value from
 * each provider and sets them on the fragment, the presenter through BaseFragment_MembersInjector
 * and the adapter through injectMAdapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.alnolio.pitaya.unicorn.mvp.presenter.UnicornLivePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.HomeTodayLiveAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnicornLiveFragment_MembersInjector implements MembersInjector<UnicornLiveFragment> {
  private final Provider<UnicornLivePresenter> mPresenterProvider;

  private final Provider<HomeTodayLiveAdapter> mAdapterProvider;

  public UnicornLiveFragment_MembersInjector(
      Provider<UnicornLivePresenter> mPresenterProvider,
      Provider<HomeTodayLiveAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<UnicornLiveFragment> create(
      Provider<UnicornLivePresenter> mPresenterProvider,
      Provider<HomeTodayLiveAdapter> mAdapterProvider) {
    return new UnicornLiveFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(UnicornLiveFragment instance) {
    // Each provider is asked once per call; neither value depends on the other, so their order
    // here does not matter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mAdapter in the fragment must stay non-private and in this
   * package; it can also be called alone with an adapter built elsewhere.
   */
  public static void injectMAdapter(UnicornLiveFragment instance, HomeTodayLiveAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
