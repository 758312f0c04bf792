/*
 * Produces PayFinishContract.Model by fetching a PayFinishModel from the stored provider and
 * passing it through PayFinishModule.providePayFinishModel, which returns it unchanged. The module
 * and provider are set once; each get() calls both again, so this class holds no instance.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.PayFinishContract;
import com.alnolio.pitaya.mvp.model.PayFinishModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayFinishModule_ProvidePayFinishModelFactory implements Factory<PayFinishContract.Model> {
  private final PayFinishModule module;

  private final Provider<PayFinishModel> modelProvider;

  public PayFinishModule_ProvidePayFinishModelFactory(
      PayFinishModule module,
      Provider<PayFinishModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayFinishContract.Model get() {
    // A null from the provider passes through the module and is rejected here with
    // NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.providePayFinishModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayFinishContract.Model> create(
      PayFinishModule module,
      Provider<PayFinishModel> modelProvider) {
    return new PayFinishModule_ProvidePayFinishModelFactory(module, modelProvider);
  }

  /** Proxies {@link PayFinishModule#providePayFinishModel(PayFinishModel)}. */
  public static PayFinishContract.Model proxyProvidePayFinishModel(
      PayFinishModule instance,
      PayFinishModel model) {
    // Direct call with the model supplied and no null check.
    return instance.providePayFinishModel(model);
  }
}
