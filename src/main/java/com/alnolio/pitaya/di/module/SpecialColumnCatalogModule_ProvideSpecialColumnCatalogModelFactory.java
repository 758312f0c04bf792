/*
 * Dagger provider for the special-column catalog contract model. get() first asks modelProvider
 * for a SpecialColumnCatalogModel, then passes it through the module's provide method and rejects
 * a null result. create() builds the factory instance a component keeps. The static proxy invokes
 * the same module method but skips the null check, so callers of it receive null unchanged.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SpecialColumnCatalogContract;
import com.alnolio.pitaya.mvp.model.SpecialColumnCatalogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialColumnCatalogModule_ProvideSpecialColumnCatalogModelFactory implements Factory<SpecialColumnCatalogContract.Model> {
  private final SpecialColumnCatalogModule module;

  private final Provider<SpecialColumnCatalogModel> modelProvider;

  public SpecialColumnCatalogModule_ProvideSpecialColumnCatalogModelFactory(
      SpecialColumnCatalogModule module,
      Provider<SpecialColumnCatalogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SpecialColumnCatalogContract.Model get() {
    // modelProvider.get() runs on every call before the module method, so a fresh model may be
    // built each time unless that provider caches; a null result throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideSpecialColumnCatalogModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpecialColumnCatalogContract.Model> create(
      SpecialColumnCatalogModule module,
      Provider<SpecialColumnCatalogModel> modelProvider) {
    return new SpecialColumnCatalogModule_ProvideSpecialColumnCatalogModelFactory(module, modelProvider);
  }

  /** Proxies {@link SpecialColumnCatalogModule#provideSpecialColumnCatalogModel(SpecialColumnCatalogModel)}. */
  public static SpecialColumnCatalogContract.Model proxyProvideSpecialColumnCatalogModel(
      SpecialColumnCatalogModule instance,
      SpecialColumnCatalogModel model) {
    return instance.provideSpecialColumnCatalogModel(model);
  }
}
