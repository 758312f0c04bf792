/*
 * Supplies DailyKnowledgeContract.Model. get takes a DailyKnowledgeModel from modelProvider,
 * passes it to DailyKnowledgeModule.provideDailyKnowledgeModel, and returns the non-null result as
 * the contract type.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.DailyKnowledgeContract;
import com.alnolio.pitaya.mvp.model.DailyKnowledgeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DailyKnowledgeModule_ProvideDailyKnowledgeModelFactory implements Factory<DailyKnowledgeContract.Model> {
  private final DailyKnowledgeModule module;

  /**
   * Asked once per get call. This factory caches nothing, so whether models are shared depends on
   * this provider.
   */
  private final Provider<DailyKnowledgeModel> modelProvider;

  public DailyKnowledgeModule_ProvideDailyKnowledgeModelFactory(
      DailyKnowledgeModule module,
      Provider<DailyKnowledgeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DailyKnowledgeContract.Model get() {
    // A null from the module method throws a NullPointerException with this message; exceptions
    // from the provider pass straight through.
    return Preconditions.checkNotNull(
        module.provideDailyKnowledgeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DailyKnowledgeContract.Model> create(
      DailyKnowledgeModule module,
      Provider<DailyKnowledgeModel> modelProvider) {
    return new DailyKnowledgeModule_ProvideDailyKnowledgeModelFactory(module, modelProvider);
  }

  /** Proxies {@link DailyKnowledgeModule#provideDailyKnowledgeModel(DailyKnowledgeModel)}. */
  public static DailyKnowledgeContract.Model proxyProvideDailyKnowledgeModel(
      DailyKnowledgeModule instance,
      DailyKnowledgeModel model) {
    // Direct call that skips the provider and the null check.
    return instance.provideDailyKnowledgeModel(model);
  }
}
