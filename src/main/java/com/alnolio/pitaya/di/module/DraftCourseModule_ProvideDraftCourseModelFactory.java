/*
 * Supplies DraftCourseContract.Model by getting a DraftCourseModel from modelProvider and passing
 * it to DraftCourseModule.provideDraftCourseModel, which returns it as the contract type.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.DraftCourseContract;
import com.alnolio.pitaya.mvp.model.DraftCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DraftCourseModule_ProvideDraftCourseModelFactory implements Factory<DraftCourseContract.Model> {
  private final DraftCourseModule module;

  /**
   * Read on every get. This class keeps no model, so any reuse comes from the provider.
   */
  private final Provider<DraftCourseModel> modelProvider;

  public DraftCourseModule_ProvideDraftCourseModelFactory(
      DraftCourseModule module,
      Provider<DraftCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DraftCourseContract.Model get() {
    // The provider is called first, then the module method. A null module result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDraftCourseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Pairs a module with the provider that later get calls will read.
   */
  public static Factory<DraftCourseContract.Model> create(
      DraftCourseModule module,
      Provider<DraftCourseModel> modelProvider) {
    return new DraftCourseModule_ProvideDraftCourseModelFactory(module, modelProvider);
  }

  /** Proxies {@link DraftCourseModule#provideDraftCourseModel(DraftCourseModel)}. */
  public static DraftCourseContract.Model proxyProvideDraftCourseModel(
      DraftCourseModule instance,
      DraftCourseModel model) {
    // No provider and no null check here.
    return instance.provideDraftCourseModel(model);
  }
}
