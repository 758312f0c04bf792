/*
 * Supplies ClerkAvatarEditContract.Model by getting a ClerkAvatarEditModel from its provider and
 * passing it through the module's binding method.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkAvatarEditContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkAvatarEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkAvatarEditModule_ProvideClerkAvatarEditModelFactory implements Factory<ClerkAvatarEditContract.Model> {
  private final ClerkAvatarEditModule module;

  private final Provider<ClerkAvatarEditModel> modelProvider;

  public ClerkAvatarEditModule_ProvideClerkAvatarEditModelFactory(
      ClerkAvatarEditModule module,
      Provider<ClerkAvatarEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each get asks modelProvider again, so caching is left to that provider or to a wrapper around
   * this factory. A null from the module throws NullPointerException with the message shown.
   */
  @Override
  public ClerkAvatarEditContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideClerkAvatarEditModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for component wiring; it stores the module and provider without building
   * anything.
   */
  public static Factory<ClerkAvatarEditContract.Model> create(
      ClerkAvatarEditModule module,
      Provider<ClerkAvatarEditModel> modelProvider) {
    return new ClerkAvatarEditModule_ProvideClerkAvatarEditModelFactory(module, modelProvider);
  }

  /** Proxies {@link ClerkAvatarEditModule#provideClerkAvatarEditModel(ClerkAvatarEditModel)}. */
  public static ClerkAvatarEditContract.Model proxyProvideClerkAvatarEditModel(
      ClerkAvatarEditModule instance,
      ClerkAvatarEditModel model) {
    // Calls the module directly with an existing model, skipping the provider and the null check
    // used by get.
    return instance.provideClerkAvatarEditModel(model);
  }
}
