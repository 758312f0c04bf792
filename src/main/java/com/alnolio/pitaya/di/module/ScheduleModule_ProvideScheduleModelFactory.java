/*
 * Builds a ScheduleContract.Model by pulling a ScheduleModel from its provider and handing it to
 * the module's provide method. The module and provider are fixed at construction. get() resolves
 * the provider on every call, so reuse of one model across calls depends on the provider's
 * scoping.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ScheduleContract;
import com.alnolio.pitaya.mvp.model.ScheduleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduleModule_ProvideScheduleModelFactory implements Factory<ScheduleContract.Model> {
  private final ScheduleModule module;

  /**
   * Source of the concrete schedule model; it is read once per get() call and not stored.
   */
  private final Provider<ScheduleModel> modelProvider;

  public ScheduleModule_ProvideScheduleModelFactory(
      ScheduleModule module,
      Provider<ScheduleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScheduleContract.Model get() {
    // The provider is resolved before the module method runs; a null from the module ends in a
    // NullPointerException instead of an injected null.
    return Preconditions.checkNotNull(
        module.provideScheduleModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScheduleContract.Model> create(
      ScheduleModule module,
      Provider<ScheduleModel> modelProvider) {
    return new ScheduleModule_ProvideScheduleModelFactory(module, modelProvider);
  }

  /** Proxies {@link ScheduleModule#provideScheduleModel(ScheduleModel)}. */
  public static ScheduleContract.Model proxyProvideScheduleModel(
      ScheduleModule instance,
      ScheduleModel model) {
    // Direct route to the module that skips get()'s null check.
    return instance.provideScheduleModel(model);
  }
}
