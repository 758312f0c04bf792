/*
 * Sets a ClerkRankFragment's injected fields from two providers: the presenter goes through the
 * base fragment injector and the rank adapter is assigned directly. Each injectMembers call asks
 * both providers for a value, so how those providers are scoped decides whether the fragment gets
 * a shared instance or a new one.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.clerk.mvp.presenter.RankPresenter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.RankAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkRankFragment_MembersInjector implements MembersInjector<ClerkRankFragment> {
  private final Provider<RankPresenter> mPresenterProvider;

  private final Provider<RankAdapter> mRankAdapterProvider;

  public ClerkRankFragment_MembersInjector(
      Provider<RankPresenter> mPresenterProvider, Provider<RankAdapter> mRankAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRankAdapterProvider = mRankAdapterProvider;
  }

  public static MembersInjector<ClerkRankFragment> create(
      Provider<RankPresenter> mPresenterProvider, Provider<RankAdapter> mRankAdapterProvider) {
    return new ClerkRankFragment_MembersInjector(mPresenterProvider, mRankAdapterProvider);
  }

  @Override
  public void injectMembers(ClerkRankFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Writes the package-visible mRankAdapter field directly. The static helper lets the same
    // assignment be made without an injector instance.
    injectMRankAdapter(instance, mRankAdapterProvider.get());
  }

  public static void injectMRankAdapter(ClerkRankFragment instance, RankAdapter mRankAdapter) {
    instance.mRankAdapter = mRankAdapter;
  }
}
