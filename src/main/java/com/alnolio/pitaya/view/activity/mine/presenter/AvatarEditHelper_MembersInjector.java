/*
 * Fills the injectable fields of an AvatarEditHelper. injectMembers first hands the instance to
 * the injector for its BasePresenter<AvatarEditView> part, then sets mAccountDataStore and
 * mSystemService from their providers. The injector and both providers are fixed at construction,
 * through the constructor or create, and every later injection shares them.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.repository.service.mine.AccountDataStore;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.mine.modelview.AvatarEditView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvatarEditHelper_MembersInjector
    implements MembersInjector<AvatarEditHelper> {
  private final MembersInjector<BasePresenter<AvatarEditView>> supertypeInjector;
  private final Provider<AccountDataStore> mAccountDataStoreProvider;
  private final Provider<SystemService> mSystemServiceProvider;

  public AvatarEditHelper_MembersInjector(
      MembersInjector<BasePresenter<AvatarEditView>> supertypeInjector,
      Provider<AccountDataStore> mAccountDataStoreProvider,
      Provider<SystemService> mSystemServiceProvider) {
    // These checks run only when assertions are enabled; otherwise a null argument is stored and
    // fails at the first injection that uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAccountDataStoreProvider != null;
    this.mAccountDataStoreProvider = mAccountDataStoreProvider;
    assert mSystemServiceProvider != null;
    this.mSystemServiceProvider = mSystemServiceProvider;
  }

  @Override
  public void injectMembers(AvatarEditHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base part is injected before the subclass fields. Each provider is asked again on every
    // call, so whether two instances share a store depends on the provider.
    supertypeInjector.injectMembers(instance);
    instance.mAccountDataStore = mAccountDataStoreProvider.get();
    instance.mSystemService = mSystemServiceProvider.get();
  }

  public static MembersInjector<AvatarEditHelper> create(
      MembersInjector<BasePresenter<AvatarEditView>> supertypeInjector,
      Provider<AccountDataStore> mAccountDataStoreProvider,
      Provider<SystemService> mSystemServiceProvider) {
    return new AvatarEditHelper_MembersInjector(
        supertypeInjector, mAccountDataStoreProvider, mSystemServiceProvider);
  }
}
