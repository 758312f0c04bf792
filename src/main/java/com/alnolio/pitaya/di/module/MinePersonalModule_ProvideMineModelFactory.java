/*
 * Factory that yields the personal page's model by pulling a MinePersonalModel from modelProvider
 * and passing it through MinePersonalModule.provideMineModel.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MinePersonalContract;
import com.alnolio.pitaya.mvp.model.MinePersonalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MinePersonalModule_ProvideMineModelFactory implements Factory<MinePersonalContract.Model> {
  private final MinePersonalModule module;

  private final Provider<MinePersonalModel> modelProvider;

  public MinePersonalModule_ProvideMineModelFactory(
      MinePersonalModule module, Provider<MinePersonalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MinePersonalContract.Model get() {
    // Each call asks modelProvider again, so whether a fresh model comes back depends on that
    // provider. A null from the module method becomes a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideMineModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MinePersonalContract.Model> create(
      MinePersonalModule module, Provider<MinePersonalModel> modelProvider) {
    // Only stores the two arguments; nothing is built until get() is called.
    return new MinePersonalModule_ProvideMineModelFactory(module, modelProvider);
  }

  /** Proxies {@link MinePersonalModule#provideMineModel(MinePersonalModel)}. */
  public static MinePersonalContract.Model proxyProvideMineModel(
      MinePersonalModule instance, MinePersonalModel model) {
    // Unlike get(), this path skips the null check and uses a model the caller already holds.
    return instance.provideMineModel(model);
  }
}
