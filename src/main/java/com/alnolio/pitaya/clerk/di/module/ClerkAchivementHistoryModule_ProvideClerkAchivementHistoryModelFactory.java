/*
 * Supplies ClerkAchivementHistoryContract.Model by getting a ClerkAchivementHistoryModel from its
 * provider and passing it through the module's binding method.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkAchivementHistoryContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkAchivementHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkAchivementHistoryModule_ProvideClerkAchivementHistoryModelFactory implements Factory<ClerkAchivementHistoryContract.Model> {
  private final ClerkAchivementHistoryModule module;

  private final Provider<ClerkAchivementHistoryModel> modelProvider;

  public ClerkAchivementHistoryModule_ProvideClerkAchivementHistoryModelFactory(
      ClerkAchivementHistoryModule module,
      Provider<ClerkAchivementHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each get asks modelProvider again and calls the module, so caching depends on the provider or
   * on a wrapper around this factory. A null from the module becomes a NullPointerException with
   * the message shown.
   */
  @Override
  public ClerkAchivementHistoryContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideClerkAchivementHistoryModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for component wiring; it only stores the module and the model provider, and
   * nothing is built until get.
   */
  public static Factory<ClerkAchivementHistoryContract.Model> create(
      ClerkAchivementHistoryModule module,
      Provider<ClerkAchivementHistoryModel> modelProvider) {
    return new ClerkAchivementHistoryModule_ProvideClerkAchivementHistoryModelFactory(module, modelProvider);
  }

  /** Proxies {@link ClerkAchivementHistoryModule#provideClerkAchivementHistoryModel(ClerkAchivementHistoryModel)}. */
  public static ClerkAchivementHistoryContract.Model proxyProvideClerkAchivementHistoryModel(
      ClerkAchivementHistoryModule instance,
      ClerkAchivementHistoryModel model) {
    // Calls the module directly with a model the caller already has, without the provider lookup
    // or the null check that get performs.
    return instance.provideClerkAchivementHistoryModel(model);
  }
}
