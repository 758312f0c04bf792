/*
 * Dagger member injector for RegisterHelper: it first runs the injector for the BasePresenter
 * supertype, then sets mAccountDataStore from its provider. The factory calls it right after
 * constructing each instance.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.repository.service.mine.AccountDataStore;
import com.alnolio.pitaya.view.activity.base.modelview.RegisterView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RegisterHelper_MembersInjector implements MembersInjector<RegisterHelper> {
  private final MembersInjector<BasePresenter<RegisterView>> supertypeInjector;

  private final Provider<AccountDataStore> mAccountDataStoreProvider;

  public RegisterHelper_MembersInjector(
      MembersInjector<BasePresenter<RegisterView>> supertypeInjector,
      Provider<AccountDataStore> mAccountDataStoreProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAccountDataStoreProvider != null;
    this.mAccountDataStoreProvider = mAccountDataStoreProvider;
  }

  @Override
  public void injectMembers(RegisterHelper instance) {
    // A null target fails fast with a clear message instead of failing later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, so the presenter base is complete before the subclass
    // field is set.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection; whether each call yields a new store depends on
    // how that binding is scoped.
    instance.mAccountDataStore = mAccountDataStoreProvider.get();
  }

  public static MembersInjector<RegisterHelper> create(
      MembersInjector<BasePresenter<RegisterView>> supertypeInjector,
      Provider<AccountDataStore> mAccountDataStoreProvider) {
    return new RegisterHelper_MembersInjector(supertypeInjector, mAccountDataStoreProvider);
  }
}
