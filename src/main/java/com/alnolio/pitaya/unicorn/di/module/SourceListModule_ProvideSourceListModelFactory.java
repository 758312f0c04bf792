/*
 * Produces SourceListContract.Model for Dagger: each get() draws a SourceListModel from
 * modelProvider and hands it to SourceListModule's provider method, which returns the same object
 * as the contract type.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.SourceListContract;
import com.alnolio.pitaya.unicorn.mvp.model.SourceListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SourceListModule_ProvideSourceListModelFactory implements Factory<SourceListContract.Model> {
  private final SourceListModule module;

  /**
   * Asked for a model on every get(); this factory keeps none.
   */
  private final Provider<SourceListModel> modelProvider;

  public SourceListModule_ProvideSourceListModelFactory(
      SourceListModule module,
      Provider<SourceListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SourceListContract.Model get() {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSourceListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SourceListContract.Model> create(
      SourceListModule module,
      Provider<SourceListModel> modelProvider) {
    return new SourceListModule_ProvideSourceListModelFactory(module, modelProvider);
  }

  /** Proxies {@link SourceListModule#provideSourceListModel(SourceListModel)}. */
  public static SourceListContract.Model proxyProvideSourceListModel(
      SourceListModule instance,
      SourceListModel model) {
    // For an existing SourceListModel; no provider lookup and no null check.
    return instance.provideSourceListModel(model);
  }
}
