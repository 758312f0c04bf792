/*
 * Fills the injectable fields of an AddContactHelper: it first delegates to the BasePresenter
 * injector for inherited fields, then sets the contact store from its provider. The factory calls
 * it right after construction. The static create method is how the dependency graph builds this
 * injector from the two inputs.
 */
package com.alnolio.pitaya.clerk.chat.presenter;

import com.alnolio.data.repository.service.clerk.ClerkContactStore;
import com.alnolio.pitaya.clerk.chat.modelview.ScanView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddContactHelper_MembersInjector implements MembersInjector<AddContactHelper> {
  private final MembersInjector<BasePresenter<ScanView>> supertypeInjector;
  private final Provider<ClerkContactStore> mClerkContactCloudDataStoreProvider;

  public AddContactHelper_MembersInjector(
      MembersInjector<BasePresenter<ScanView>> supertypeInjector,
      Provider<ClerkContactStore> mClerkContactCloudDataStoreProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mClerkContactCloudDataStoreProvider != null;
    this.mClerkContactCloudDataStoreProvider = mClerkContactCloudDataStoreProvider;
  }

  @Override
  public void injectMembers(AddContactHelper instance) {
    // Fails fast on a null target instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited BasePresenter fields are filled before the subclass field, matching the order from
    // superclass to subclass.
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injected instance; whether that yields a shared store depends
    // on its binding.
    instance.mClerkContactCloudDataStore = mClerkContactCloudDataStoreProvider.get();
  }

  public static MembersInjector<AddContactHelper> create(
      MembersInjector<BasePresenter<ScanView>> supertypeInjector,
      Provider<ClerkContactStore> mClerkContactCloudDataStoreProvider) {
    return new AddContactHelper_MembersInjector(
        supertypeInjector, mClerkContactCloudDataStoreProvider);
  }
}
