/*
 * Fills the injected fields of an existing RemarkHelper. The injector for the
 * BasePresenter<RemarkView> supertype runs first, then mContactStore is set from its Provider. The
 * constructor and create() only keep the two collaborators.
 */
package com.alnolio.pitaya.clerk.chat.presenter;

import com.alnolio.data.repository.service.clerk.ClerkContactStore;
import com.alnolio.pitaya.clerk.chat.modelview.RemarkView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemarkHelper_MembersInjector implements MembersInjector<RemarkHelper> {
  private final MembersInjector<BasePresenter<RemarkView>> supertypeInjector;
  private final Provider<ClerkContactStore> mContactStoreProvider;

  public RemarkHelper_MembersInjector(
      MembersInjector<BasePresenter<RemarkView>> supertypeInjector,
      Provider<ClerkContactStore> mContactStoreProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mContactStoreProvider != null;
    this.mContactStoreProvider = mContactStoreProvider;
  }

  @Override
  public void injectMembers(RemarkHelper instance) {
    // A null instance throws at once, so neither injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base presenter's fields are filled before the subclass field, so the supertype is ready
    // first.
    supertypeInjector.injectMembers(instance);
    // A fresh get() call is made for each instance injected; the provider's scope decides whether
    // stores are shared.
    instance.mContactStore = mContactStoreProvider.get();
  }

  public static MembersInjector<RemarkHelper> create(
      MembersInjector<BasePresenter<RemarkView>> supertypeInjector,
      Provider<ClerkContactStore> mContactStoreProvider) {
    return new RemarkHelper_MembersInjector(supertypeInjector, mContactStoreProvider);
  }
}
