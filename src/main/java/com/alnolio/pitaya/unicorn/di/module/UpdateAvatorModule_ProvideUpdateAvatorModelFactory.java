/*
 * Dagger factory for UpdateAvatorContract.Model. Each get() obtains an UpdateAvatorModel from the
 * stored provider, hands it to UpdateAvatorModule.provideUpdateAvatorModel, and throws
 * NullPointerException if the module returns null. Both the module and the provider are set once
 * at construction.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UpdateAvatorContract;
import com.alnolio.pitaya.unicorn.mvp.model.UpdateAvatorModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateAvatorModule_ProvideUpdateAvatorModelFactory implements Factory<UpdateAvatorContract.Model> {
  private final UpdateAvatorModule module;

  /**
   * Asked again on every get(); whether the same model comes back depends on its binding.
   */
  private final Provider<UpdateAvatorModel> modelProvider;

  public UpdateAvatorModule_ProvideUpdateAvatorModelFactory(
      UpdateAvatorModule module,
      Provider<UpdateAvatorModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdateAvatorContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUpdateAvatorModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateAvatorContract.Model> create(
      UpdateAvatorModule module,
      Provider<UpdateAvatorModel> modelProvider) {
    // Static alternative to the constructor with the same wiring.
    return new UpdateAvatorModule_ProvideUpdateAvatorModelFactory(module, modelProvider);
  }

  /** Proxies {@link UpdateAvatorModule#provideUpdateAvatorModel(UpdateAvatorModel)}. */
  public static UpdateAvatorContract.Model proxyProvideUpdateAvatorModel(
      UpdateAvatorModule instance,
      UpdateAvatorModel model) {
    // No null check on this path.
    return instance.provideUpdateAvatorModel(model);
  }
}
