/*
 * Produces DiscoveryContract.Model by pulling a DiscoveryModel from its provider and routing it
 * through DiscoveryModule.provideDiscoveryModel. The static create builds an instance, while the
 * static proxy calls the module with a model the caller already holds, skipping the provider.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.DiscoveryContract;
import com.alnolio.pitaya.mvp.model.DiscoveryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryModule_ProvideDiscoveryModelFactory
    implements Factory<DiscoveryContract.Model> {
  private final DiscoveryModule module;

  private final Provider<DiscoveryModel> modelProvider;

  public DiscoveryModule_ProvideDiscoveryModelFactory(
      DiscoveryModule module, Provider<DiscoveryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DiscoveryContract.Model get() {
    // Nothing is cached here; each call reads the provider and calls the module again, and a null
    // result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideDiscoveryModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiscoveryContract.Model> create(
      DiscoveryModule module, Provider<DiscoveryModel> modelProvider) {
    return new DiscoveryModule_ProvideDiscoveryModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link DiscoveryModule#provideDiscoveryModel(DiscoveryModel)}.
   */
  public static DiscoveryContract.Model proxyProvideDiscoveryModel(
      DiscoveryModule instance, DiscoveryModel model) {
    return instance.provideDiscoveryModel(model);
  }
}
