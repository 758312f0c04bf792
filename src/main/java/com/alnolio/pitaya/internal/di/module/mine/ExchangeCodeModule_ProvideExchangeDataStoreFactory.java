/*
 * Produces ExchangeCodeDataStore values: get() takes an ExchangeCodeCloudDataStore from the
 * provider, routes it through ExchangeCodeModule.provideExchangeDataStore and returns it if
 * non-null.
 */
package com.alnolio.pitaya.internal.di.module.mine;

import com.alnolio.data.repository.impl.ExchangeCodeCloudDataStore;
import com.alnolio.data.repository.service.mine.ExchangeCodeDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeCodeModule_ProvideExchangeDataStoreFactory implements Factory<ExchangeCodeDataStore> {
  private final ExchangeCodeModule module;

  private final Provider<ExchangeCodeCloudDataStore> dataStoreProvider;

  public ExchangeCodeModule_ProvideExchangeDataStoreFactory(
      ExchangeCodeModule module, Provider<ExchangeCodeCloudDataStore> dataStoreProvider) {
    assert module != null;
    this.module = module;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ExchangeCodeDataStore get() {
    // The provider is queried on every call, so sharing one store across injections relies on the
    // provider passed in, not on this class.
    ExchangeCodeDataStore provided = module.provideExchangeDataStore(dataStoreProvider.get());
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ExchangeCodeDataStore> create(
      ExchangeCodeModule module, Provider<ExchangeCodeCloudDataStore> dataStoreProvider) {
    return new ExchangeCodeModule_ProvideExchangeDataStoreFactory(module, dataStoreProvider);
  }
}
