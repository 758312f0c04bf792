/*
 * Supplies ExchangeCodeContract.Model. get draws an ExchangeCodeModel from modelProvider, passes
 * it through ExchangeCodeModule.provideExchangeCodeModel, and returns the result as the contract
 * type.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ExchangeCodeContract;
import com.alnolio.pitaya.mvp.model.ExchangeCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeCodeModule_ProvideExchangeCodeModelFactory implements Factory<ExchangeCodeContract.Model> {
  private final ExchangeCodeModule module;

  /**
   * Queried once per get. This class keeps no model, so any reuse comes from the provider.
   */
  private final Provider<ExchangeCodeModel> modelProvider;

  public ExchangeCodeModule_ProvideExchangeCodeModelFactory(
      ExchangeCodeModule module,
      Provider<ExchangeCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExchangeCodeContract.Model get() {
    // A null from the module method throws a NullPointerException with this message; exceptions
    // from the provider pass straight through.
    return Preconditions.checkNotNull(
        module.provideExchangeCodeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Pairs a module with the provider that each get call will read.
   */
  public static Factory<ExchangeCodeContract.Model> create(
      ExchangeCodeModule module,
      Provider<ExchangeCodeModel> modelProvider) {
    return new ExchangeCodeModule_ProvideExchangeCodeModelFactory(module, modelProvider);
  }

  /** Proxies {@link ExchangeCodeModule#provideExchangeCodeModel(ExchangeCodeModel)}. */
  public static ExchangeCodeContract.Model proxyProvideExchangeCodeModel(
      ExchangeCodeModule instance,
      ExchangeCodeModel model) {
    // Skips the provider and the null check.
    return instance.provideExchangeCodeModel(model);
  }
}
