/*
 * Sets the injectable members of an AchivementHistoryHelper. The BasePresenter members go first
 * through the supertype injector, then mDataStore is set from its provider. The constructor and
 * create only store the two collaborators.
 */
package com.alnolio.pitaya.clerk.mine.presenter;

import com.alnolio.data.repository.service.clerk.ClerkMineDataStore;
import com.alnolio.pitaya.clerk.mine.modelview.AchievementHistroyView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchivementHistoryHelper_MembersInjector implements MembersInjector<AchivementHistoryHelper> {
  private final MembersInjector<BasePresenter<AchievementHistroyView>> supertypeInjector;
  private final Provider<ClerkMineDataStore> mDataStoreProvider;

  public AchivementHistoryHelper_MembersInjector(
      MembersInjector<BasePresenter<AchievementHistroyView>> supertypeInjector,
      Provider<ClerkMineDataStore> mDataStoreProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDataStoreProvider != null;
    this.mDataStoreProvider = mDataStoreProvider;
  }

  @Override
  public void injectMembers(AchivementHistoryHelper instance) {
    // Rejects a null target before any injector or provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before mDataStore is assigned, so the base members are in place first; the order is the
    // same in every members injector here.
    supertypeInjector.injectMembers(instance);
    instance.mDataStore = mDataStoreProvider.get();
  }

  public static MembersInjector<AchivementHistoryHelper> create(
      MembersInjector<BasePresenter<AchievementHistroyView>> supertypeInjector,
      Provider<ClerkMineDataStore> mDataStoreProvider) {
    return new AchivementHistoryHelper_MembersInjector(supertypeInjector, mDataStoreProvider);
  }
}
