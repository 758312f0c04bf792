/*
 * Factory that produces the service-center model by taking a MineServcenterModel from
 * modelProvider and passing it through MineServcenterModule.provideMineServcenterModel.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MineServcenterContract;
import com.alnolio.pitaya.mvp.model.MineServcenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineServcenterModule_ProvideMineServcenterModelFactory
    implements Factory<MineServcenterContract.Model> {
  private final MineServcenterModule module;

  private final Provider<MineServcenterModel> modelProvider;

  public MineServcenterModule_ProvideMineServcenterModelFactory(
      MineServcenterModule module, Provider<MineServcenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineServcenterContract.Model get() {
    // Each get() asks modelProvider afresh, so reuse of a model depends on that provider. A null
    // result from the module method turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMineServcenterModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineServcenterContract.Model> create(
      MineServcenterModule module, Provider<MineServcenterModel> modelProvider) {
    // Stores the module and the provider only; no model is requested until get() runs.
    return new MineServcenterModule_ProvideMineServcenterModelFactory(module, modelProvider);
  }

  /** Proxies {@link MineServcenterModule#provideMineServcenterModel(MineServcenterModel)}. */
  public static MineServcenterContract.Model proxyProvideMineServcenterModel(
      MineServcenterModule instance, MineServcenterModel model) {
    // This direct route skips the null check that get() applies and takes a model the caller
    // already has.
    return instance.provideMineServcenterModel(model);
  }
}
