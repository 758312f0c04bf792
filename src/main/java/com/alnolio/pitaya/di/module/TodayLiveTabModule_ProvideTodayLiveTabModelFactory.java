/*
 * Supplies the today-live tab contract Model. It pulls a TodayLiveTabModel from its provider and
 * passes it through TodayLiveTabModule.provideTodayLiveTabModel, which returns it as the contract
 * type. A null result is rejected. create() and the proxy give other code a way to build the
 * factory or call the module method directly.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.TodayLiveTabContract;
import com.alnolio.pitaya.mvp.model.TodayLiveTabModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TodayLiveTabModule_ProvideTodayLiveTabModelFactory
    implements Factory<TodayLiveTabContract.Model> {
  private final TodayLiveTabModule module;

  /**
   * Source of the concrete model. It is queried on every get() call, so sharing depends on that
   * provider's scope.
   */
  private final Provider<TodayLiveTabModel> modelProvider;

  public TodayLiveTabModule_ProvideTodayLiveTabModelFactory(
      TodayLiveTabModule module, Provider<TodayLiveTabModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TodayLiveTabContract.Model get() {
    // The provider is read before the module maps the model. A null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTodayLiveTabModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TodayLiveTabContract.Model> create(
      TodayLiveTabModule module, Provider<TodayLiveTabModel> modelProvider) {
    return new TodayLiveTabModule_ProvideTodayLiveTabModelFactory(module, modelProvider);
  }

  /** Proxies {@link TodayLiveTabModule#provideTodayLiveTabModel(TodayLiveTabModel)}. */
  public static TodayLiveTabContract.Model proxyProvideTodayLiveTabModel(
      TodayLiveTabModule instance, TodayLiveTabModel model) {
    // Skips both the provider and the null check; the caller passes the model in.
    return instance.provideTodayLiveTabModel(model);
  }
}
