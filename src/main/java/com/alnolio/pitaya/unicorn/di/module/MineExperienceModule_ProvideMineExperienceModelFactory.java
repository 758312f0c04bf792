/*
 * Produces a MineExperienceContract.Model for Dagger. Each get() draws a MineExperienceModel from
 * the injected provider and passes it to MineExperienceModule.provideMineExperienceModel, which
 * returns it unchanged, then rejects a null result. create builds the factory, and the proxy calls
 * the module method directly with a model the caller supplies.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MineExperienceContract;
import com.alnolio.pitaya.unicorn.mvp.model.MineExperienceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineExperienceModule_ProvideMineExperienceModelFactory implements Factory<MineExperienceContract.Model> {
  private final MineExperienceModule module;

  /**
   * Asked once per get(); the factory stores nothing, so whether repeated calls return one shared
   * model depends on this provider.
   */
  private final Provider<MineExperienceModel> modelProvider;

  public MineExperienceModule_ProvideMineExperienceModelFactory(
      MineExperienceModule module,
      Provider<MineExperienceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineExperienceContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMineExperienceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineExperienceContract.Model> create(
      MineExperienceModule module,
      Provider<MineExperienceModel> modelProvider) {
    return new MineExperienceModule_ProvideMineExperienceModelFactory(module, modelProvider);
  }

  /** Proxies {@link MineExperienceModule#provideMineExperienceModel(MineExperienceModel)}. */
  public static MineExperienceContract.Model proxyProvideMineExperienceModel(
      MineExperienceModule instance,
      MineExperienceModel model) {
    return instance.provideMineExperienceModel(model);
  }
}
