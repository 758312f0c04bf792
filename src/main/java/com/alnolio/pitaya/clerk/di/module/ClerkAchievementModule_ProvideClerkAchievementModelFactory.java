/*
 * Supplies ClerkAchievementContract.Model by getting a ClerkAchievementModel from its provider and
 * passing it through the module's binding method.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkAchievementContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkAchievementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkAchievementModule_ProvideClerkAchievementModelFactory implements Factory<ClerkAchievementContract.Model> {
  private final ClerkAchievementModule module;

  private final Provider<ClerkAchievementModel> modelProvider;

  public ClerkAchievementModule_ProvideClerkAchievementModelFactory(
      ClerkAchievementModule module,
      Provider<ClerkAchievementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each get asks modelProvider again, so any caching is up to that provider or to a wrapper
   * around this factory. A null from the module throws NullPointerException with the message
   * shown.
   */
  @Override
  public ClerkAchievementContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideClerkAchievementModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used when wiring a component; it only stores the module and provider and
   * builds nothing yet.
   */
  public static Factory<ClerkAchievementContract.Model> create(
      ClerkAchievementModule module,
      Provider<ClerkAchievementModel> modelProvider) {
    return new ClerkAchievementModule_ProvideClerkAchievementModelFactory(module, modelProvider);
  }

  /** Proxies {@link ClerkAchievementModule#provideClerkAchievementModel(ClerkAchievementModel)}. */
  public static ClerkAchievementContract.Model proxyProvideClerkAchievementModel(
      ClerkAchievementModule instance,
      ClerkAchievementModel model) {
    // Calls the module directly with a model the caller already has, skipping both the provider
    // and the null check that get applies.
    return instance.provideClerkAchievementModel(model);
  }
}
