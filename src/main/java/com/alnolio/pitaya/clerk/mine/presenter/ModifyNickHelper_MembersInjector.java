/*
 * Fills the injectable members of a ModifyNickHelper. The BasePresenter members are set first
 * through the supertype injector, then mClerkMineDataStore is set from its provider. The
 * constructor and create only store the two collaborators, checking them with asserts that run
 * only when Java assertions are enabled.
 */
package com.alnolio.pitaya.clerk.mine.presenter;

import com.alnolio.data.repository.service.clerk.ClerkMineDataStore;
import com.alnolio.pitaya.clerk.mine.modelview.NickNameView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyNickHelper_MembersInjector implements MembersInjector<ModifyNickHelper> {
  private final MembersInjector<BasePresenter<NickNameView>> supertypeInjector;
  private final Provider<ClerkMineDataStore> mClerkMineDataStoreProvider;

  public ModifyNickHelper_MembersInjector(
      MembersInjector<BasePresenter<NickNameView>> supertypeInjector,
      Provider<ClerkMineDataStore> mClerkMineDataStoreProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mClerkMineDataStoreProvider != null;
    this.mClerkMineDataStoreProvider = mClerkMineDataStoreProvider;
  }

  @Override
  public void injectMembers(ModifyNickHelper instance) {
    // A null target fails fast with a NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected before the helper's own field, so the presenter base is complete
    // first; each call also asks the provider for a data store again.
    supertypeInjector.injectMembers(instance);
    instance.mClerkMineDataStore = mClerkMineDataStoreProvider.get();
  }

  public static MembersInjector<ModifyNickHelper> create(
      MembersInjector<BasePresenter<NickNameView>> supertypeInjector,
      Provider<ClerkMineDataStore> mClerkMineDataStoreProvider) {
    return new ModifyNickHelper_MembersInjector(supertypeInjector, mClerkMineDataStoreProvider);
  }
}
