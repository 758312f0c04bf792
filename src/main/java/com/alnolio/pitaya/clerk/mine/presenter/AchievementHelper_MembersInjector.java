/*
 * Fills the @Inject fields of an existing AchievementHelper for Dagger. The injector for the
 * BasePresenter part runs first, then each of the three fields is set from its own Provider, with
 * one get call per field per injection. The constructor and create take the same four
 * collaborators and only store them.
 */
package com.alnolio.pitaya.clerk.mine.presenter;

import com.alnolio.data.repository.service.clerk.ClerkMineDataStore;
import com.alnolio.data.repository.service.mine.SettingDataStore;
import com.alnolio.pitaya.clerk.mine.modelview.AchievementView;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchievementHelper_MembersInjector implements MembersInjector<AchievementHelper> {
  /**
   * Handles the members declared by BasePresenter<AchievementView>, which this class does not set
   * itself.
   */
  private final MembersInjector<BasePresenter<AchievementView>> supertypeInjector;
  private final Provider<ClerkMineDataStore> clerkMineDataStoreProvider;
  private final Provider<SettingDataStore> mSettingDataStoreProvider;
  private final Provider<SystemService> mSystemServiceProvider;

  public AchievementHelper_MembersInjector(
      MembersInjector<BasePresenter<AchievementView>> supertypeInjector,
      Provider<ClerkMineDataStore> clerkMineDataStoreProvider,
      Provider<SettingDataStore> mSettingDataStoreProvider,
      Provider<SystemService> mSystemServiceProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert clerkMineDataStoreProvider != null;
    this.clerkMineDataStoreProvider = clerkMineDataStoreProvider;
    assert mSettingDataStoreProvider != null;
    this.mSettingDataStoreProvider = mSettingDataStoreProvider;
    assert mSystemServiceProvider != null;
    this.mSystemServiceProvider = mSystemServiceProvider;
  }

  @Override
  public void injectMembers(AchievementHelper instance) {
    // A null instance is rejected up front with a NullPointerException, before any injector or
    // provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first, so whatever BasePresenter holds is in place before the
    // helper's own fields are set.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get on every provider, so whether two helpers share a data store
    // depends on how that provider is bound.
    instance.clerkMineDataStore = clerkMineDataStoreProvider.get();
    instance.mSettingDataStore = mSettingDataStoreProvider.get();
    instance.mSystemService = mSystemServiceProvider.get();
  }

  public static MembersInjector<AchievementHelper> create(
      MembersInjector<BasePresenter<AchievementView>> supertypeInjector,
      Provider<ClerkMineDataStore> clerkMineDataStoreProvider,
      Provider<SettingDataStore> mSettingDataStoreProvider,
      Provider<SystemService> mSystemServiceProvider) {
    return new AchievementHelper_MembersInjector(
        supertypeInjector,
        clerkMineDataStoreProvider,
        mSettingDataStoreProvider,
        mSystemServiceProvider);
  }
}
