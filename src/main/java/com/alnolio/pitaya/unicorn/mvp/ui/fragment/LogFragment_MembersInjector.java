/*
 * Fills the injectable fields of a LogFragment from the two providers held since construction.
 * injectMembers gets one presenter and one adapter, in that order. It hands the presenter to the
 * shared BaseFragment_MembersInjector helper and stores the adapter through injectMAdapter. One
 * injector can fill many fragments because the providers never change.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.LogPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ThirdAppAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogFragment_MembersInjector implements MembersInjector<LogFragment> {
  private final Provider<LogPresenter> mPresenterProvider;

  private final Provider<ThirdAppAdapter> mAdapterProvider;

  public LogFragment_MembersInjector(Provider<LogPresenter> mPresenterProvider,
      Provider<ThirdAppAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<LogFragment> create(
      Provider<LogPresenter> mPresenterProvider, Provider<ThirdAppAdapter> mAdapterProvider) {
    return new LogFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(LogFragment instance) {
    // Each call asks both providers again, so whether two fragments share a presenter or adapter
    // depends on the providers' scope, not on this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Public and static, so the field can be written with any adapter without an injector; it
   * overwrites whatever the field held, and a null argument is stored as is.
   */
  public static void injectMAdapter(LogFragment instance, ThirdAppAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
