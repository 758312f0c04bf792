/*
 * Dagger members injector for the chat fragment. It holds providers for the presenter and the
 * message adapter, and injectMembers sets the fragment's mPresenter through the base fragment
 * injector and then its mMessageAdapter.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.LiveMsgPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveMessageAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveMsgFragment_MembersInjector implements MembersInjector<LiveMsgFragment> {
  private final Provider<LiveMsgPresenter> mPresenterProvider;

  private final Provider<LiveMessageAdapter> mMessageAdapterProvider;

  public LiveMsgFragment_MembersInjector(Provider<LiveMsgPresenter> mPresenterProvider, Provider<LiveMessageAdapter> mMessageAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMessageAdapterProvider = mMessageAdapterProvider;
  }

  public static MembersInjector<LiveMsgFragment> create(Provider<LiveMsgPresenter> mPresenterProvider, Provider<LiveMessageAdapter> mMessageAdapterProvider) {
    return new LiveMsgFragment_MembersInjector(mPresenterProvider, mMessageAdapterProvider);
  }

  @Override
  public void injectMembers(LiveMsgFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMessageAdapter(instance, mMessageAdapterProvider.get());
  }

  /**
   * Writes the package-visible field directly, replacing any adapter already there.
   */
  public static void injectMMessageAdapter(LiveMsgFragment instance, LiveMessageAdapter mMessageAdapter) {
    instance.mMessageAdapter = mMessageAdapter;
  }
}
