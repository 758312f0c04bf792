/*
 * Produces LiveAreaContract.Model by drawing a LiveAreaModel from its provider and passing it
 * through LiveAreaModule.provideLiveAreaModel. The static create wraps a module and provider, and
 * the static proxy calls the module with a model already in hand.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveAreaContract;
import com.alnolio.pitaya.mvp.model.LiveAreaModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveAreaModule_ProvideLiveAreaModelFactory
    implements Factory<LiveAreaContract.Model> {
  private final LiveAreaModule module;

  private final Provider<LiveAreaModel> modelProvider;

  public LiveAreaModule_ProvideLiveAreaModelFactory(
      LiveAreaModule module, Provider<LiveAreaModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveAreaContract.Model get() {
    // Each get() repeats the provider and module calls since nothing is stored, and a null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLiveAreaModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveAreaContract.Model> create(
      LiveAreaModule module, Provider<LiveAreaModel> modelProvider) {
    return new LiveAreaModule_ProvideLiveAreaModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link LiveAreaModule#provideLiveAreaModel(LiveAreaModel)}.
   */
  public static LiveAreaContract.Model proxyProvideLiveAreaModel(
      LiveAreaModule instance, LiveAreaModel model) {
    return instance.provideLiveAreaModel(model);
  }
}
