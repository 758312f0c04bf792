/*
 * Dagger provider for the special-column detail contract model. get() obtains a
 * SpecialColumnDetailModel from modelProvider, passes it through the module's provide method and
 * rejects a null result. create() builds the factory a component holds. The static proxy calls the
 * same module method without the null check, so it hands back whatever the module returns.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SpecialColumnDetailContract;
import com.alnolio.pitaya.mvp.model.SpecialColumnDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialColumnDetailModule_ProvideSpecialColumnDetailModelFactory implements Factory<SpecialColumnDetailContract.Model> {
  private final SpecialColumnDetailModule module;

  private final Provider<SpecialColumnDetailModel> modelProvider;

  public SpecialColumnDetailModule_ProvideSpecialColumnDetailModelFactory(
      SpecialColumnDetailModule module,
      Provider<SpecialColumnDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SpecialColumnDetailContract.Model get() {
    // The model provider is asked first on every call, so repeated calls may yield new models
    // unless it caches; null throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSpecialColumnDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpecialColumnDetailContract.Model> create(
      SpecialColumnDetailModule module,
      Provider<SpecialColumnDetailModel> modelProvider) {
    return new SpecialColumnDetailModule_ProvideSpecialColumnDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link SpecialColumnDetailModule#provideSpecialColumnDetailModel(SpecialColumnDetailModel)}. */
  public static SpecialColumnDetailContract.Model proxyProvideSpecialColumnDetailModel(
      SpecialColumnDetailModule instance,
      SpecialColumnDetailModel model) {
    return instance.provideSpecialColumnDetailModel(model);
  }
}
