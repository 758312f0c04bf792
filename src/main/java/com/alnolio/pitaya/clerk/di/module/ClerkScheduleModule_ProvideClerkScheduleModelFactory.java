/*
 * Produces ClerkScheduleContract.Model by requesting a ClerkScheduleModel from its provider and
 * sending it through ClerkScheduleModule.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkScheduleContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkScheduleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkScheduleModule_ProvideClerkScheduleModelFactory implements Factory<ClerkScheduleContract.Model> {
  private final ClerkScheduleModule module;

  /**
   * Consulted on each get(); the factory keeps no instance of its own.
   */
  private final Provider<ClerkScheduleModel> modelProvider;

  public ClerkScheduleModule_ProvideClerkScheduleModelFactory(
      ClerkScheduleModule module,
      Provider<ClerkScheduleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClerkScheduleContract.Model get() {
    // The provider is called first and the module second. If the module returns null,
    // NullPointerException is thrown with the message here, so no null reaches the caller.
    return Preconditions.checkNotNull(
        module.provideClerkScheduleModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkScheduleContract.Model> create(
      ClerkScheduleModule module,
      Provider<ClerkScheduleModel> modelProvider) {
    // Only wires the module and provider together.
    return new ClerkScheduleModule_ProvideClerkScheduleModelFactory(module, modelProvider);
  }

  /** Proxies {@link ClerkScheduleModule#provideClerkScheduleModel(ClerkScheduleModel)}. */
  public static ClerkScheduleContract.Model proxyProvideClerkScheduleModel(
      ClerkScheduleModule instance,
      ClerkScheduleModel model) {
    // Direct path without provider lookup or null check.
    return instance.provideClerkScheduleModel(model);
  }
}
