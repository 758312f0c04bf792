/*
 * Dagger factory that builds UnicornAudioPlayContract.Model on demand. Its get() asks the provider
 * for a UnicornAudioPlayModel, hands it to UnicornAudioPlayModule.provideUnicornAudioPlayModel,
 * and throws NullPointerException if that yields null. Both the module and the provider are fixed
 * at construction.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UnicornAudioPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.UnicornAudioPlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnicornAudioPlayModule_ProvideUnicornAudioPlayModelFactory implements Factory<UnicornAudioPlayContract.Model> {
  private final UnicornAudioPlayModule module;

  /**
   * Queried on each get(); whether repeated calls yield one shared model depends on how this
   * provider is bound.
   */
  private final Provider<UnicornAudioPlayModel> modelProvider;

  public UnicornAudioPlayModule_ProvideUnicornAudioPlayModelFactory(
      UnicornAudioPlayModule module,
      Provider<UnicornAudioPlayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnicornAudioPlayContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUnicornAudioPlayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that does the same wiring.
   */
  public static Factory<UnicornAudioPlayContract.Model> create(
      UnicornAudioPlayModule module,
      Provider<UnicornAudioPlayModel> modelProvider) {
    return new UnicornAudioPlayModule_ProvideUnicornAudioPlayModelFactory(module, modelProvider);
  }

  /** Proxies {@link UnicornAudioPlayModule#provideUnicornAudioPlayModel(UnicornAudioPlayModel)}. */
  public static UnicornAudioPlayContract.Model proxyProvideUnicornAudioPlayModel(
      UnicornAudioPlayModule instance,
      UnicornAudioPlayModel model) {
    // Calls the module directly, without the null check that get() performs.
    return instance.provideUnicornAudioPlayModel(model);
  }
}
