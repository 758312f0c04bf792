/*
 * Fills the injected fields of an existing ContactHelper. injectMembers first delegates to the
 * injector for the BasePresenter<ContactView> supertype, then sets the contact store field from
 * its Provider. The constructor and create() only store these two collaborators.
 */
package com.alnolio.pitaya.clerk.chat.presenter;

import com.alnolio.data.repository.service.clerk.ClerkContactStore;
import com.alnolio.pitaya.clerk.chat.modelview.ContactView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactHelper_MembersInjector implements MembersInjector<ContactHelper> {
  private final MembersInjector<BasePresenter<ContactView>> supertypeInjector;
  private final Provider<ClerkContactStore> mClerkContactCloudDataStoreProvider;

  public ContactHelper_MembersInjector(
      MembersInjector<BasePresenter<ContactView>> supertypeInjector,
      Provider<ClerkContactStore> mClerkContactCloudDataStoreProvider) {
    // A Java assert is checked only when assertions are enabled, so a null argument can otherwise
    // get through here unnoticed.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mClerkContactCloudDataStoreProvider != null;
    this.mClerkContactCloudDataStoreProvider = mClerkContactCloudDataStoreProvider;
  }

  @Override
  public void injectMembers(ContactHelper instance) {
    // A null instance fails at once, before either injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's fields are injected before this class's own field, so the base presenter is
    // set up first.
    supertypeInjector.injectMembers(instance);
    // Provider.get() runs on every injection, so whether helpers share one store depends on how
    // that provider is scoped.
    instance.mClerkContactCloudDataStore = mClerkContactCloudDataStoreProvider.get();
  }

  public static MembersInjector<ContactHelper> create(
      MembersInjector<BasePresenter<ContactView>> supertypeInjector,
      Provider<ClerkContactStore> mClerkContactCloudDataStoreProvider) {
    return new ContactHelper_MembersInjector(
        supertypeInjector, mClerkContactCloudDataStoreProvider);
  }
}
