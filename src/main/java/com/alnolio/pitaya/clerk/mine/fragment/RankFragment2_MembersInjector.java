/*
 * Fills the injected fields of a RankFragment2. BaseLazyFragment's injector runs first. Then a
 * RankAdapter and a RankTodayHelper are taken from the providers held since construction and
 * written into the fragment. Each injectMembers call asks each provider once, so whether fragments
 * share an adapter or helper depends on those providers' scope.
 */
package com.alnolio.pitaya.clerk.mine.fragment;

import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.clerk.mine.adapter.RankAdapter;
import com.alnolio.pitaya.clerk.mine.presenter.RankTodayHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankFragment2_MembersInjector implements MembersInjector<RankFragment2> {
  private final MembersInjector<BaseLazyFragment> supertypeInjector;
  private final Provider<RankAdapter> mRankAdapterProvider;
  private final Provider<RankTodayHelper> mHelperProvider;

  public RankFragment2_MembersInjector(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<RankAdapter> mRankAdapterProvider,
      Provider<RankTodayHelper> mHelperProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider fails
    // later, when get is called during injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mRankAdapterProvider != null;
    this.mRankAdapterProvider = mRankAdapterProvider;
    assert mHelperProvider != null;
    this.mHelperProvider = mHelperProvider;
  }

  @Override
  public void injectMembers(RankFragment2 instance) {
    // A null fragment fails before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, then this subclass's fields.
    supertypeInjector.injectMembers(instance);
    instance.mRankAdapter = mRankAdapterProvider.get();
    instance.mHelper = mHelperProvider.get();
  }

  public static MembersInjector<RankFragment2> create(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<RankAdapter> mRankAdapterProvider,
      Provider<RankTodayHelper> mHelperProvider) {
    return new RankFragment2_MembersInjector(
        supertypeInjector, mRankAdapterProvider, mHelperProvider);
  }
}
