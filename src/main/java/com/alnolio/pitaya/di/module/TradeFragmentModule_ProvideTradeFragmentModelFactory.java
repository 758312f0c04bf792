/*
 * Provides TradeFragmentContract.Model by asking modelProvider for a TradeFragmentModel and
 * passing it through the module's provider method. The factory keeps no result, so each get()
 * repeats the lookup. create() builds the factory, and the static proxy takes the model from the
 * caller and skips the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.TradeFragmentContract;
import com.alnolio.pitaya.mvp.model.TradeFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeFragmentModule_ProvideTradeFragmentModelFactory implements Factory<TradeFragmentContract.Model> {
  private final TradeFragmentModule module;

  private final Provider<TradeFragmentModel> modelProvider;

  public TradeFragmentModule_ProvideTradeFragmentModelFactory(
      TradeFragmentModule module,
      Provider<TradeFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TradeFragmentContract.Model get() {
    // The concrete model is fetched before the module is called. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTradeFragmentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TradeFragmentContract.Model> create(
      TradeFragmentModule module,
      Provider<TradeFragmentModel> modelProvider) {
    return new TradeFragmentModule_ProvideTradeFragmentModelFactory(module, modelProvider);
  }

  /** Proxies {@link TradeFragmentModule#provideTradeFragmentModel(TradeFragmentModel)}. */
  public static TradeFragmentContract.Model proxyProvideTradeFragmentModel(
      TradeFragmentModule instance,
      TradeFragmentModel model) {
    return instance.provideTradeFragmentModel(model);
  }
}
