/*
 * Fills LoginHelper's injected fields. The base presenter's injector runs first, then
 * mAccountDataStore takes a value from its provider. A null target throws NullPointerException
 * before any field is touched, and create is a static shortcut for the constructor.
 */
package com.alnolio.pitaya.view.activity.base.presenter;

import com.alnolio.data.repository.service.mine.AccountDataStore;
import com.alnolio.pitaya.view.activity.base.modelview.LoginView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginHelper_MembersInjector implements MembersInjector<LoginHelper> {
  private final MembersInjector<BasePresenter<LoginView>> supertypeInjector;
  private final Provider<AccountDataStore> mAccountDataStoreProvider;

  public LoginHelper_MembersInjector(
      MembersInjector<BasePresenter<LoginView>> supertypeInjector,
      Provider<AccountDataStore> mAccountDataStoreProvider) {
    // Checked only when Java assertions are enabled; otherwise null providers pass through
    // unnoticed until use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAccountDataStoreProvider != null;
    this.mAccountDataStoreProvider = mAccountDataStoreProvider;
  }

  @Override
  public void injectMembers(LoginHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members go first, so the BasePresenter<LoginView> part is ready before the
    // subclass's own field is set.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every call, so whether helpers share one store depends on how that
    // provider is scoped.
    instance.mAccountDataStore = mAccountDataStoreProvider.get();
  }

  public static MembersInjector<LoginHelper> create(
      MembersInjector<BasePresenter<LoginView>> supertypeInjector,
      Provider<AccountDataStore> mAccountDataStoreProvider) {
    return new LoginHelper_MembersInjector(supertypeInjector, mAccountDataStoreProvider);
  }
}
