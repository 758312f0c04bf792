/*
 * Injects an existing ClerkAvatarEditHelper for Dagger. injectMembers rejects null, hands
 * BasePresenter's members to the supertype injector, then assigns mSystemService and
 * mClerkMineDataStore from their providers, in that order. The constructor and create only hold
 * the three collaborators.
 */
package com.alnolio.pitaya.clerk.mine.presenter;

import com.alnolio.data.repository.service.clerk.ClerkMineDataStore;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.mine.modelview.AvatarEditView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkAvatarEditHelper_MembersInjector
    implements MembersInjector<ClerkAvatarEditHelper> {
  private final MembersInjector<BasePresenter<AvatarEditView>> supertypeInjector;
  private final Provider<SystemService> mSystemServiceProvider;
  private final Provider<ClerkMineDataStore> mClerkMineDataStoreProvider;

  public ClerkAvatarEditHelper_MembersInjector(
      MembersInjector<BasePresenter<AvatarEditView>> supertypeInjector,
      Provider<SystemService> mSystemServiceProvider,
      Provider<ClerkMineDataStore> mClerkMineDataStoreProvider) {
    // These null checks are asserts, so they are active only when Java assertions are enabled;
    // otherwise a null provider fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSystemServiceProvider != null;
    this.mSystemServiceProvider = mSystemServiceProvider;
    assert mClerkMineDataStoreProvider != null;
    this.mClerkMineDataStoreProvider = mClerkMineDataStoreProvider;
  }

  @Override
  public void injectMembers(ClerkAvatarEditHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go first, so the presenter base is ready before its own services are set.
    supertypeInjector.injectMembers(instance);
    // get runs once per injection; whether helpers share the service depends on the provider's
    // binding.
    instance.mSystemService = mSystemServiceProvider.get();
    instance.mClerkMineDataStore = mClerkMineDataStoreProvider.get();
  }

  public static MembersInjector<ClerkAvatarEditHelper> create(
      MembersInjector<BasePresenter<AvatarEditView>> supertypeInjector,
      Provider<SystemService> mSystemServiceProvider,
      Provider<ClerkMineDataStore> mClerkMineDataStoreProvider) {
    return new ClerkAvatarEditHelper_MembersInjector(
        supertypeInjector, mSystemServiceProvider, mClerkMineDataStoreProvider);
  }
}
