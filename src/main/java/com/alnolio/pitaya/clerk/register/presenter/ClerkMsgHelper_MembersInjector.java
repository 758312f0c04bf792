/*
 * Fills the injected fields of a ClerkMsgHelper: first the base presenter's fields through
 * supertypeInjector, then mClerkRegisterStore from its provider.
 */
package com.alnolio.pitaya.clerk.register.presenter;

import com.alnolio.data.repository.service.clerk.ClerkRegisterStore;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkMsgHelper_MembersInjector implements MembersInjector<ClerkMsgHelper> {
  private final MembersInjector<BasePresenter<IBaseView>> supertypeInjector;
  private final Provider<ClerkRegisterStore> mClerkRegisterStoreProvider;

  public ClerkMsgHelper_MembersInjector(
      MembersInjector<BasePresenter<IBaseView>> supertypeInjector,
      Provider<ClerkRegisterStore> mClerkRegisterStoreProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mClerkRegisterStoreProvider != null;
    this.mClerkRegisterStoreProvider = mClerkRegisterStoreProvider;
  }

  @Override
  public void injectMembers(ClerkMsgHelper instance) {
    // A null target is rejected up front with NullPointerException, before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first so the BasePresenter fields are set before the store is assigned.
    supertypeInjector.injectMembers(instance);
    // Provider.get() is called on every injection, so whether two helpers share a store depends on
    // how that provider is scoped.
    instance.mClerkRegisterStore = mClerkRegisterStoreProvider.get();
  }

  public static MembersInjector<ClerkMsgHelper> create(
      MembersInjector<BasePresenter<IBaseView>> supertypeInjector,
      Provider<ClerkRegisterStore> mClerkRegisterStoreProvider) {
    return new ClerkMsgHelper_MembersInjector(supertypeInjector, mClerkRegisterStoreProvider);
  }
}
