/*
 * Factory that produces a PayDataStore on each get() call. It fetches a PayCloudDataStore from its
 * provider and passes it to PaymentModule.provideSimpleAction, refusing a null result. The module
 * and provider are set in the constructor.
 */
package com.alnolio.pitaya.internal.di.module.live;

import com.alnolio.data.repository.impl.PayCloudDataStore;
import com.alnolio.data.repository.service.pay.PayDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentModule_ProvideSimpleActionFactory implements Factory<PayDataStore> {
  private final PaymentModule module;

  private final Provider<PayCloudDataStore> implProvider;

  public PaymentModule_ProvideSimpleActionFactory(
      PaymentModule module, Provider<PayCloudDataStore> implProvider) {
    // Checked only when assertions are on. When they are off, null fails later in get().
    assert module != null;
    this.module = module;
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public PayDataStore get() {
    // The provider is consulted on every call; no instance is held here.
    PayDataStore provided = module.provideSimpleAction(implProvider.get());
    // Null from a non-@Nullable provides method becomes an immediate NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to the constructor, typed as Factory.
   */
  public static Factory<PayDataStore> create(
      PaymentModule module, Provider<PayCloudDataStore> implProvider) {
    return new PaymentModule_ProvideSimpleActionFactory(module, implProvider);
  }
}
