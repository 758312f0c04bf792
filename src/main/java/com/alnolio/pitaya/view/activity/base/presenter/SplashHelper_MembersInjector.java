/*
 * Fills SplashHelper's injected fields: the base presenter's injector runs first, then
 * mAccountDataStore is taken from its provider. A null target throws NullPointerException before
 * anything is set, and create is a static shortcut for the constructor.
 */
package com.alnolio.pitaya.view.activity.base.presenter;

import com.alnolio.data.repository.service.mine.AccountDataStore;
import com.alnolio.pitaya.view.activity.base.modelview.SplashView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashHelper_MembersInjector implements MembersInjector<SplashHelper> {
  private final MembersInjector<BasePresenter<SplashView>> supertypeInjector;
  private final Provider<AccountDataStore> mAccountDataStoreProvider;

  public SplashHelper_MembersInjector(
      MembersInjector<BasePresenter<SplashView>> supertypeInjector,
      Provider<AccountDataStore> mAccountDataStoreProvider) {
    // Checked only when Java assertions are enabled; otherwise null providers fail only at first
    // use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAccountDataStoreProvider != null;
    this.mAccountDataStoreProvider = mAccountDataStoreProvider;
  }

  @Override
  public void injectMembers(SplashHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BasePresenter<SplashView> members are filled before the subclass's own field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, so sharing one store depends on its scope.
    instance.mAccountDataStore = mAccountDataStoreProvider.get();
  }

  public static MembersInjector<SplashHelper> create(
      MembersInjector<BasePresenter<SplashView>> supertypeInjector,
      Provider<AccountDataStore> mAccountDataStoreProvider) {
    return new SplashHelper_MembersInjector(supertypeInjector, mAccountDataStoreProvider);
  }
}
