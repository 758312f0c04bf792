/*
 * Produces IndexContract.Model by getting an IndexModel from the provider and passing it through
 * IndexModule.provideIndexModel, which returns it as the interface.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.IndexContract;
import com.alnolio.pitaya.mvp.model.IndexModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndexModule_ProvideIndexModelFactory implements Factory<IndexContract.Model> {
  private final IndexModule module;

  private final Provider<IndexModel> modelProvider;

  public IndexModule_ProvideIndexModelFactory(
      IndexModule module, Provider<IndexModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IndexContract.Model get() {
    // The factory stores nothing, so every get() triggers a new provider call and module call; a
    // null result throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideIndexModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IndexContract.Model> create(
      IndexModule module, Provider<IndexModel> modelProvider) {
    return new IndexModule_ProvideIndexModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link IndexModule#provideIndexModel(IndexModel)}.
   */
  public static IndexContract.Model proxyProvideIndexModel(
      IndexModule instance, IndexModel model) {
    // The caller provides the IndexModel directly here, and no null check is applied.
    return instance.provideIndexModel(model);
  }
}
