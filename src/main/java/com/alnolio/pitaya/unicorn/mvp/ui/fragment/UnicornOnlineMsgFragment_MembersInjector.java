/*
 * Supplies a UnicornOnlineMsgFragment with its presenter and a UnicornLiveMsgAdapter. Both
 * providers come in through create or the constructor. Every injectMembers call takes a new value
 * from each, passing the presenter to BaseFragment_MembersInjector.injectMPresenter and the
 * adapter to injectMMessageAdapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.alnolio.pitaya.unicorn.mvp.presenter.UnicornOnlineMsgPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.UnicornLiveMsgAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnicornOnlineMsgFragment_MembersInjector implements MembersInjector<UnicornOnlineMsgFragment> {
  private final Provider<UnicornOnlineMsgPresenter> mPresenterProvider;

  private final Provider<UnicornLiveMsgAdapter> mMessageAdapterProvider;

  public UnicornOnlineMsgFragment_MembersInjector(
      Provider<UnicornOnlineMsgPresenter> mPresenterProvider,
      Provider<UnicornLiveMsgAdapter> mMessageAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMessageAdapterProvider = mMessageAdapterProvider;
  }

  public static MembersInjector<UnicornOnlineMsgFragment> create(
      Provider<UnicornOnlineMsgPresenter> mPresenterProvider,
      Provider<UnicornLiveMsgAdapter> mMessageAdapterProvider) {
    return new UnicornOnlineMsgFragment_MembersInjector(mPresenterProvider, mMessageAdapterProvider);
  }

  @Override
  public void injectMembers(UnicornOnlineMsgFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The adapter is a fresh provider value on each injection, so injecting the same fragment
    // twice swaps in whatever adapter the provider returns then.
    injectMMessageAdapter(instance, mMessageAdapterProvider.get());
  }

  /**
   * Assigns mMessageAdapter directly, so that field in the fragment has to stay visible to this
   * package; it can also be called alone with an adapter built elsewhere.
   */
  public static void injectMMessageAdapter(
      UnicornOnlineMsgFragment instance,
      UnicornLiveMsgAdapter mMessageAdapter) {
    instance.mMessageAdapter = mMessageAdapter;
  }
}
