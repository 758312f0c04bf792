/*
 * Supplies ConfirmOrderContract.Model by taking a ConfirmOrderModel from modelProvider and running
 * it through ConfirmOrderModule.provideConfirmOrderModel. get() is the null-checked entry point.
 * create() builds the factory. The static proxy takes a model directly and skips both the provider
 * and the check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ConfirmOrderContract;
import com.alnolio.pitaya.mvp.model.ConfirmOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmOrderModule_ProvideConfirmOrderModelFactory implements Factory<ConfirmOrderContract.Model> {
  private final ConfirmOrderModule module;

  private final Provider<ConfirmOrderModel> modelProvider;

  public ConfirmOrderModule_ProvideConfirmOrderModelFactory(
      ConfirmOrderModule module,
      Provider<ConfirmOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConfirmOrderContract.Model get() {
    // The provider is called only inside get(), so the model is resolved on demand. If the module
    // returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideConfirmOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmOrderContract.Model> create(
      ConfirmOrderModule module,
      Provider<ConfirmOrderModel> modelProvider) {
    return new ConfirmOrderModule_ProvideConfirmOrderModelFactory(module, modelProvider);
  }

  /** Proxies {@link ConfirmOrderModule#provideConfirmOrderModel(ConfirmOrderModel)}. */
  public static ConfirmOrderContract.Model proxyProvideConfirmOrderModel(
      ConfirmOrderModule instance,
      ConfirmOrderModel model) {
    return instance.provideConfirmOrderModel(model);
  }
}
