/*
 * Supplies the CoopContract.Model binding. Each get call asks modelProvider for a CoopModel and
 * passes it to CoopModule.provideCoopModel, and this class caches nothing of its own.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CoopContract;
import com.alnolio.pitaya.mvp.model.CoopModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoopModule_ProvideCoopModelFactory implements Factory<CoopContract.Model> {
  private final CoopModule module;

  private final Provider<CoopModel> modelProvider;

  public CoopModule_ProvideCoopModelFactory(CoopModule module, Provider<CoopModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CoopContract.Model get() {
    // The provider is called before the module method. A null result from the module becomes a
    // NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideCoopModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoopContract.Model> create(
      CoopModule module,
      Provider<CoopModel> modelProvider) {
    return new CoopModule_ProvideCoopModelFactory(module, modelProvider);
  }

  /** Proxies {@link CoopModule#provideCoopModel(CoopModel)}. */
  public static CoopContract.Model proxyProvideCoopModel(CoopModule instance, CoopModel model) {
    return instance.provideCoopModel(model);
  }
}
