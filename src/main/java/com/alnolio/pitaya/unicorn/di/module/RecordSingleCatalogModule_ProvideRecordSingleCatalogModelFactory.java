/*
 * Produces the RecordSingleCatalogContract.Model for Dagger in two steps: modelProvider builds a
 * RecordSingleCatalogModel, and the module's provider method exposes it as the contract interface.
 * The module and the provider are both fixed at construction, and each get() repeats the two
 * steps.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordSingleCatalogContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordSingleCatalogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordSingleCatalogModule_ProvideRecordSingleCatalogModelFactory implements Factory<RecordSingleCatalogContract.Model> {
  private final RecordSingleCatalogModule module;

  /**
   * Supplies the concrete model; whether it is fresh or shared depends on how the Provider passed
   * in behaves.
   */
  private final Provider<RecordSingleCatalogModel> modelProvider;

  public RecordSingleCatalogModule_ProvideRecordSingleCatalogModelFactory(
      RecordSingleCatalogModule module,
      Provider<RecordSingleCatalogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecordSingleCatalogContract.Model get() {
    // The concrete model is fetched first and passed in; a null coming back throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRecordSingleCatalogModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordSingleCatalogContract.Model> create(
      RecordSingleCatalogModule module,
      Provider<RecordSingleCatalogModel> modelProvider) {
    return new RecordSingleCatalogModule_ProvideRecordSingleCatalogModelFactory(module, modelProvider);
  }

  /** Proxies {@link RecordSingleCatalogModule#provideRecordSingleCatalogModel(RecordSingleCatalogModel)}. */
  public static RecordSingleCatalogContract.Model proxyProvideRecordSingleCatalogModel(
      RecordSingleCatalogModule instance,
      RecordSingleCatalogModel model) {
    return instance.provideRecordSingleCatalogModel(model);
  }
}
