/*
 * Fills the injected fields of a ClerkPersonInfoHelper: first the BasePresenter<ClerkPersonView>
 * fields through supertypeInjector, then mClerkRegisterCloudDataStore and mSystemService, each
 * from its own provider.
 */
package com.alnolio.pitaya.clerk.register.presenter;

import com.alnolio.data.repository.service.clerk.ClerkRegisterStore;
import com.alnolio.pitaya.clerk.register.modelview.ClerkPersonView;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkPersonInfoHelper_MembersInjector implements MembersInjector<ClerkPersonInfoHelper> {
  private final MembersInjector<BasePresenter<ClerkPersonView>> supertypeInjector;
  private final Provider<ClerkRegisterStore> mClerkRegisterCloudDataStoreProvider;
  private final Provider<SystemService> mSystemServiceProvider;

  public ClerkPersonInfoHelper_MembersInjector(
      MembersInjector<BasePresenter<ClerkPersonView>> supertypeInjector,
      Provider<ClerkRegisterStore> mClerkRegisterCloudDataStoreProvider,
      Provider<SystemService> mSystemServiceProvider) {
    // Assertions run only with -ea; otherwise a null provider is kept and surfaces as a
    // NullPointerException on the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mClerkRegisterCloudDataStoreProvider != null;
    this.mClerkRegisterCloudDataStoreProvider = mClerkRegisterCloudDataStoreProvider;
    assert mSystemServiceProvider != null;
    this.mSystemServiceProvider = mSystemServiceProvider;
  }

  @Override
  public void injectMembers(ClerkPersonInfoHelper instance) {
    // Rejects a null target before touching any provider, so no provider is called for a failed
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields come first; the two subclass fields then follow in the order store, then
    // SystemService, which differs from their declaration order, but neither assignment depends on
    // the other.
    supertypeInjector.injectMembers(instance);
    instance.mClerkRegisterCloudDataStore = mClerkRegisterCloudDataStoreProvider.get();
    instance.mSystemService = mSystemServiceProvider.get();
  }

  public static MembersInjector<ClerkPersonInfoHelper> create(
      MembersInjector<BasePresenter<ClerkPersonView>> supertypeInjector,
      Provider<ClerkRegisterStore> mClerkRegisterCloudDataStoreProvider,
      Provider<SystemService> mSystemServiceProvider) {
    return new ClerkPersonInfoHelper_MembersInjector(supertypeInjector, mClerkRegisterCloudDataStoreProvider, mSystemServiceProvider);
  }
}
