/*
 * Fills the injected fields of an existing SearchContactHelper. injectMembers delegates to the
 * BasePresenter<SearchContactView> injector first, then sets the contact store field from its
 * Provider. The constructor asserts that both collaborators are non-null and stores them; create()
 * is a static shortcut to the constructor.
 */
package com.alnolio.pitaya.clerk.chat.presenter;

import com.alnolio.data.repository.service.clerk.ClerkContactStore;
import com.alnolio.pitaya.clerk.chat.modelview.SearchContactView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchContactHelper_MembersInjector
    implements MembersInjector<SearchContactHelper> {
  private final MembersInjector<BasePresenter<SearchContactView>> supertypeInjector;
  private final Provider<ClerkContactStore> mClerkContactCloudDataStoreProvider;

  public SearchContactHelper_MembersInjector(
      MembersInjector<BasePresenter<SearchContactView>> supertypeInjector,
      Provider<ClerkContactStore> mClerkContactCloudDataStoreProvider) {
    // A Java assert is checked only when assertions are enabled at run time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mClerkContactCloudDataStoreProvider != null;
    this.mClerkContactCloudDataStoreProvider = mClerkContactCloudDataStoreProvider;
  }

  @Override
  public void injectMembers(SearchContactHelper instance) {
    // Rejects a null instance before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields come first, so the base presenter is filled before this class's own field.
    supertypeInjector.injectMembers(instance);
    // Each injected instance gets the result of its own get() call; any sharing depends on the
    // provider's scope.
    instance.mClerkContactCloudDataStore = mClerkContactCloudDataStoreProvider.get();
  }

  public static MembersInjector<SearchContactHelper> create(
      MembersInjector<BasePresenter<SearchContactView>> supertypeInjector,
      Provider<ClerkContactStore> mClerkContactCloudDataStoreProvider) {
    return new SearchContactHelper_MembersInjector(
        supertypeInjector, mClerkContactCloudDataStoreProvider);
  }
}
