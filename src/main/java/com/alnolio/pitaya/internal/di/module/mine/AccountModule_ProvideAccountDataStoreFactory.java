/*
 * Supplies AccountDataStore instances by pulling an AccountCloudDataStore from the held provider
 * and passing it through AccountModule.provideAccountDataStore on every get() call. The static
 * create method and the constructor build the same object, and a null result is rejected rather
 * than returned.
 */
package com.alnolio.pitaya.internal.di.module.mine;

import com.alnolio.data.repository.impl.AccountCloudDataStore;
import com.alnolio.data.repository.service.mine.AccountDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountDataStoreFactory implements Factory<AccountDataStore> {
  private final AccountModule module;

  private final Provider<AccountCloudDataStore> cloudStoreProvider;

  public AccountModule_ProvideAccountDataStoreFactory(
      AccountModule module, Provider<AccountCloudDataStore> cloudStoreProvider) {
    assert module != null;
    this.module = module;
    assert cloudStoreProvider != null;
    this.cloudStoreProvider = cloudStoreProvider;
  }

  @Override
  public AccountDataStore get() {
    // The provider is asked afresh on each call, so whether callers share one store depends on
    // that provider's own scoping.
    AccountDataStore provided = module.provideAccountDataStore(cloudStoreProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AccountDataStore> create(
      AccountModule module, Provider<AccountCloudDataStore> cloudStoreProvider) {
    return new AccountModule_ProvideAccountDataStoreFactory(module, cloudStoreProvider);
  }
}
