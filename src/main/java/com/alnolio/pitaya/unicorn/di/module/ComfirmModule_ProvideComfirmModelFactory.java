/*
 * Produces ComfirmContract.Model on demand by pulling a ComfirmModel from modelProvider and
 * passing it through ComfirmModule.provideComfirmModel; create builds an instance, and the static
 * proxy calls the module directly.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.ComfirmContract;
import com.alnolio.pitaya.unicorn.mvp.model.ComfirmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComfirmModule_ProvideComfirmModelFactory implements Factory<ComfirmContract.Model> {
  private final ComfirmModule module;

  /**
   * Queried on every get(), so each call may yield a new ComfirmModel unless the provider itself
   * caches.
   */
  private final Provider<ComfirmModel> modelProvider;

  public ComfirmModule_ProvideComfirmModelFactory(
      ComfirmModule module,
      Provider<ComfirmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ComfirmContract.Model get() {
    // A null from the module becomes a NullPointerException carrying this message instead of
    // reaching the injection target.
    return Preconditions.checkNotNull(
        module.provideComfirmModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComfirmContract.Model> create(
      ComfirmModule module,
      Provider<ComfirmModel> modelProvider) {
    return new ComfirmModule_ProvideComfirmModelFactory(module, modelProvider);
  }

  /** Proxies {@link ComfirmModule#provideComfirmModel(ComfirmModel)}. */
  public static ComfirmContract.Model proxyProvideComfirmModel(
      ComfirmModule instance,
      ComfirmModel model) {
    // Unlike get(), this path applies no null check.
    return instance.provideComfirmModel(model);
  }
}
