/*
 * Produces a PayWaitContract.Model by taking a PayWaitModel from its provider and passing it
 * through the module's provide method. The module and provider are fixed at construction. get()
 * reads the provider on every call, so whether calls share one model depends on how that provider
 * is scoped.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.PayWaitContract;
import com.alnolio.pitaya.mvp.model.PayWaitModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayWaitModule_ProvidePayWaitModelFactory implements Factory<PayWaitContract.Model> {
  private final PayWaitModule module;

  /**
   * Supplies the concrete model; it is read again on each get() call, not stored.
   */
  private final Provider<PayWaitModel> modelProvider;

  public PayWaitModule_ProvidePayWaitModelFactory(
      PayWaitModule module,
      Provider<PayWaitModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayWaitContract.Model get() {
    // The provider is resolved first, then passed to the module method; a null result throws a
    // NullPointerException instead of reaching the injection site.
    return Preconditions.checkNotNull(
        module.providePayWaitModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayWaitContract.Model> create(
      PayWaitModule module,
      Provider<PayWaitModel> modelProvider) {
    return new PayWaitModule_ProvidePayWaitModelFactory(module, modelProvider);
  }

  /** Proxies {@link PayWaitModule#providePayWaitModel(PayWaitModel)}. */
  public static PayWaitContract.Model proxyProvidePayWaitModel(
      PayWaitModule instance,
      PayWaitModel model) {
    return instance.providePayWaitModel(model);
  }
}
