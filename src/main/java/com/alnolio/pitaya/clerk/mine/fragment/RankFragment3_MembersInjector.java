/*
 * Fills the injected fields of a RankFragment3. BaseLazyFragment's injector runs first. Then a
 * RankAdapter and a RankMonthHelper come from the providers fixed at construction and go into
 * rankAdapter and mHelper. Each injectMembers call asks each provider once, so sharing across
 * fragments depends on the providers' scope.
 */
package com.alnolio.pitaya.clerk.mine.fragment;

import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.clerk.mine.adapter.RankAdapter;
import com.alnolio.pitaya.clerk.mine.presenter.RankMonthHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankFragment3_MembersInjector implements MembersInjector<RankFragment3> {
  private final MembersInjector<BaseLazyFragment> supertypeInjector;
  private final Provider<RankAdapter> rankAdapterProvider;
  private final Provider<RankMonthHelper> mHelperProvider;

  public RankFragment3_MembersInjector(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<RankAdapter> rankAdapterProvider,
      Provider<RankMonthHelper> mHelperProvider) {
    // The asserts run only when Java assertions are enabled; otherwise a null provider fails
    // later, at get inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert rankAdapterProvider != null;
    this.rankAdapterProvider = rankAdapterProvider;
    assert mHelperProvider != null;
    this.mHelperProvider = mHelperProvider;
  }

  @Override
  public void injectMembers(RankFragment3 instance) {
    // A null fragment fails before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then this subclass's fields.
    supertypeInjector.injectMembers(instance);
    instance.rankAdapter = rankAdapterProvider.get();
    instance.mHelper = mHelperProvider.get();
  }

  public static MembersInjector<RankFragment3> create(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<RankAdapter> rankAdapterProvider,
      Provider<RankMonthHelper> mHelperProvider) {
    return new RankFragment3_MembersInjector(
        supertypeInjector, rankAdapterProvider, mHelperProvider);
  }
}
