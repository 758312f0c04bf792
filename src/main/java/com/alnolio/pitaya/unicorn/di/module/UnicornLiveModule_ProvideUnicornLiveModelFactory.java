/*
 * Dagger factory for UnicornLiveContract.Model. Each get() obtains a UnicornLiveModel from the
 * stored provider, passes it to UnicornLiveModule.provideUnicornLiveModel, and rejects a null
 * result with NullPointerException. Nothing is cached here.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UnicornLiveContract;
import com.alnolio.pitaya.unicorn.mvp.model.UnicornLiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnicornLiveModule_ProvideUnicornLiveModelFactory implements Factory<UnicornLiveContract.Model> {
  private final UnicornLiveModule module;

  /**
   * Asked for a model on every get(), not once at construction.
   */
  private final Provider<UnicornLiveModel> modelProvider;

  public UnicornLiveModule_ProvideUnicornLiveModelFactory(
      UnicornLiveModule module,
      Provider<UnicornLiveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnicornLiveContract.Model get() {
    // Arguments are evaluated first, so the provider runs before the module method and a failure
    // building the model surfaces first.
    return Preconditions.checkNotNull(
        module.provideUnicornLiveModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnicornLiveContract.Model> create(
      UnicornLiveModule module,
      Provider<UnicornLiveModel> modelProvider) {
    return new UnicornLiveModule_ProvideUnicornLiveModelFactory(module, modelProvider);
  }

  /** Proxies {@link UnicornLiveModule#provideUnicornLiveModel(UnicornLiveModel)}. */
  public static UnicornLiveContract.Model proxyProvideUnicornLiveModel(
      UnicornLiveModule instance,
      UnicornLiveModel model) {
    // Skips the null check that get() applies.
    return instance.provideUnicornLiveModel(model);
  }
}
