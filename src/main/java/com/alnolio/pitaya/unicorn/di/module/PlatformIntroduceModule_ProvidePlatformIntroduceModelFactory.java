/*
 * Dagger Factory for PlatformIntroduceContract.Model: get() draws a PlatformIntroduceModel from
 * modelProvider, lets PlatformIntroduceModule return it as the interface, and throws on null.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformIntroduceContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformIntroduceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformIntroduceModule_ProvidePlatformIntroduceModelFactory implements Factory<PlatformIntroduceContract.Model> {
  private final PlatformIntroduceModule module;

  /**
   * Read anew on every get(); this factory keeps no reference to earlier models.
   */
  private final Provider<PlatformIntroduceModel> modelProvider;

  public PlatformIntroduceModule_ProvidePlatformIntroduceModelFactory(
      PlatformIntroduceModule module,
      Provider<PlatformIntroduceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlatformIntroduceContract.Model get() {
    // Because the module returns its argument, the result is exactly what modelProvider yielded,
    // and a null there fails with NullPointerException.
    return Preconditions.checkNotNull(
        module.providePlatformIntroduceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlatformIntroduceContract.Model> create(
      PlatformIntroduceModule module,
      Provider<PlatformIntroduceModel> modelProvider) {
    return new PlatformIntroduceModule_ProvidePlatformIntroduceModelFactory(module, modelProvider);
  }

  /** Proxies {@link PlatformIntroduceModule#providePlatformIntroduceModel(PlatformIntroduceModel)}. */
  public static PlatformIntroduceContract.Model proxyProvidePlatformIntroduceModel(
      PlatformIntroduceModule instance,
      PlatformIntroduceModel model) {
    // Static shortcut that takes the model from the caller and performs no null check.
    return instance.providePlatformIntroduceModel(model);
  }
}
