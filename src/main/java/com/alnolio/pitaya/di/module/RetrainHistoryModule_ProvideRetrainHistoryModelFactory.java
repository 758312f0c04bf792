/*
 * Produces a RetrainHistoryContract.Model by taking a RetrainHistoryModel from its provider and
 * passing it to the module's provide method. The module and provider are fixed at construction.
 * Each get() call resolves the provider again, so whether calls share one model depends on how
 * that provider is scoped.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.RetrainHistoryContract;
import com.alnolio.pitaya.mvp.model.RetrainHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrainHistoryModule_ProvideRetrainHistoryModelFactory implements Factory<RetrainHistoryContract.Model> {
  private final RetrainHistoryModule module;

  /**
   * Supplies the concrete history model; nothing is cached between get() calls.
   */
  private final Provider<RetrainHistoryModel> modelProvider;

  public RetrainHistoryModule_ProvideRetrainHistoryModelFactory(
      RetrainHistoryModule module,
      Provider<RetrainHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RetrainHistoryContract.Model get() {
    // The provider is read first, then the module method runs; a null result throws a
    // NullPointerException with the message below instead of reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideRetrainHistoryModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RetrainHistoryContract.Model> create(
      RetrainHistoryModule module,
      Provider<RetrainHistoryModel> modelProvider) {
    return new RetrainHistoryModule_ProvideRetrainHistoryModelFactory(module, modelProvider);
  }

  /** Proxies {@link RetrainHistoryModule#provideRetrainHistoryModel(RetrainHistoryModel)}. */
  public static RetrainHistoryContract.Model proxyProvideRetrainHistoryModel(
      RetrainHistoryModule instance,
      RetrainHistoryModel model) {
    // Calls the module with a caller-supplied model and returns its result without the null check
    // that get() applies.
    return instance.provideRetrainHistoryModel(model);
  }
}
