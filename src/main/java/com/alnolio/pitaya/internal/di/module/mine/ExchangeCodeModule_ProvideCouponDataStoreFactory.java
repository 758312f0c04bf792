/*
 * Produces CouponDataStore values: each get() fetches a CouponCloudDataStore from the stored
 * provider, hands it to ExchangeCodeModule.provideCouponDataStore and returns the result. The
 * constructor and static create take the same arguments.
 */
package com.alnolio.pitaya.internal.di.module.mine;

import com.alnolio.data.repository.impl.CouponCloudDataStore;
import com.alnolio.data.repository.service.mine.CouponDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeCodeModule_ProvideCouponDataStoreFactory implements Factory<CouponDataStore> {
  private final ExchangeCodeModule module;

  private final Provider<CouponCloudDataStore> dataStoreProvider;

  public ExchangeCodeModule_ProvideCouponDataStoreFactory(
      ExchangeCodeModule module, Provider<CouponCloudDataStore> dataStoreProvider) {
    // Plain assert checks run only when the runtime has assertions enabled; otherwise a null
    // module or provider is stored and fails at the first get().
    assert module != null;
    this.module = module;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CouponDataStore get() {
    CouponDataStore provided = module.provideCouponDataStore(dataStoreProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CouponDataStore> create(
      ExchangeCodeModule module, Provider<CouponCloudDataStore> dataStoreProvider) {
    return new ExchangeCodeModule_ProvideCouponDataStoreFactory(module, dataStoreProvider);
  }
}
