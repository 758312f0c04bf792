/*
 * Dagger factory for UnicornOnlinePlayContract.Model. Its get() fetches a UnicornOnlinePlayModel
 * from the provider, passes it through UnicornOnlinePlayModule.provideUnicornOnlinePlayModel, and
 * throws NullPointerException if that returns null. The factory caches nothing, so any
 * single-instance behaviour under ActivityScope is left to the component.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlinePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.UnicornOnlinePlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnicornOnlinePlayModule_ProvideUnicornOnlinePlayModelFactory implements Factory<UnicornOnlinePlayContract.Model> {
  private final UnicornOnlinePlayModule module;

  /**
   * Queried on every get() rather than once at construction.
   */
  private final Provider<UnicornOnlinePlayModel> modelProvider;

  public UnicornOnlinePlayModule_ProvideUnicornOnlinePlayModelFactory(
      UnicornOnlinePlayModule module,
      Provider<UnicornOnlinePlayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnicornOnlinePlayContract.Model get() {
    // The provider runs first, so a failure while creating the model is raised before the module
    // method is reached.
    return Preconditions.checkNotNull(
        module.provideUnicornOnlinePlayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnicornOnlinePlayContract.Model> create(
      UnicornOnlinePlayModule module,
      Provider<UnicornOnlinePlayModel> modelProvider) {
    return new UnicornOnlinePlayModule_ProvideUnicornOnlinePlayModelFactory(module, modelProvider);
  }

  /** Proxies {@link UnicornOnlinePlayModule#provideUnicornOnlinePlayModel(UnicornOnlinePlayModel)}. */
  public static UnicornOnlinePlayContract.Model proxyProvideUnicornOnlinePlayModel(
      UnicornOnlinePlayModule instance,
      UnicornOnlinePlayModel model) {
    // Skips the null check that get() performs.
    return instance.provideUnicornOnlinePlayModel(model);
  }
}
