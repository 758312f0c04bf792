/*
 * Supplies AllOrderContract.Model to Dagger on demand: each get call takes a model from the
 * wrapped provider, passes it through AllOrderModule.provideAllOrderModel and null-checks the
 * result. create builds the factory, and the static proxy calls the module method directly without
 * that check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AllOrderContract;
import com.alnolio.pitaya.mvp.model.AllOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllOrderModule_ProvideAllOrderModelFactory implements Factory<AllOrderContract.Model> {
  private final AllOrderModule module;

  private final Provider<AllOrderModel> modelProvider;

  public AllOrderModule_ProvideAllOrderModelFactory(
      AllOrderModule module,
      Provider<AllOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AllOrderContract.Model get() {
    // A null result throws with the message below; nothing is cached, so each call asks the
    // provider again.
    return Preconditions.checkNotNull(
        module.provideAllOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllOrderContract.Model> create(
      AllOrderModule module,
      Provider<AllOrderModel> modelProvider) {
    return new AllOrderModule_ProvideAllOrderModelFactory(module, modelProvider);
  }

  /** Proxies {@link AllOrderModule#provideAllOrderModel(AllOrderModel)}. */
  public static AllOrderContract.Model proxyProvideAllOrderModel(
      AllOrderModule instance,
      AllOrderModel model) {
    return instance.provideAllOrderModel(model);
  }
}
