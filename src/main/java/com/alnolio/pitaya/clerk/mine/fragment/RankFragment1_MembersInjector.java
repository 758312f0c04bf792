/*
 * Fills the injected fields of a RankFragment1 in a fixed order. The base-class injector runs
 * first. Then a RankAdapter and a RankAllHelper are taken from the providers fixed at construction
 * and written into the fragment. Each injectMembers call asks each provider once, so whether
 * fragments share instances depends on how those providers are scoped.
 */
package com.alnolio.pitaya.clerk.mine.fragment;

import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.clerk.mine.adapter.RankAdapter;
import com.alnolio.pitaya.clerk.mine.presenter.RankAllHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankFragment1_MembersInjector implements MembersInjector<RankFragment1> {
  private final MembersInjector<BaseLazyFragment> supertypeInjector;
  private final Provider<RankAdapter> mRankAdapterProvider;
  private final Provider<RankAllHelper> mHelperProvider;

  public RankFragment1_MembersInjector(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<RankAdapter> mRankAdapterProvider,
      Provider<RankAllHelper> mHelperProvider) {
    // Java assert checks run only when assertions are enabled, so with them off a null provider
    // surfaces later, as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mRankAdapterProvider != null;
    this.mRankAdapterProvider = mRankAdapterProvider;
    assert mHelperProvider != null;
    this.mHelperProvider = mHelperProvider;
  }

  @Override
  public void injectMembers(RankFragment1 instance) {
    // A null fragment fails before any provider is asked, so no instance is created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseLazyFragment's fields are filled before the subclass fields.
    supertypeInjector.injectMembers(instance);
    instance.mRankAdapter = mRankAdapterProvider.get();
    instance.mHelper = mHelperProvider.get();
  }

  public static MembersInjector<RankFragment1> create(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<RankAdapter> mRankAdapterProvider,
      Provider<RankAllHelper> mHelperProvider) {
    return new RankFragment1_MembersInjector(
        supertypeInjector, mRankAdapterProvider, mHelperProvider);
  }
}
