/*
 * Yields ClerkMineContract.Model by pulling a ClerkMineModel from its provider and passing it to
 * ClerkMineModule.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkMineContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkMineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkMineModule_ProvideClerkMineModelFactory implements Factory<ClerkMineContract.Model> {
  private final ClerkMineModule module;

  private final Provider<ClerkMineModel> modelProvider;

  public ClerkMineModule_ProvideClerkMineModelFactory(
      ClerkMineModule module,
      Provider<ClerkMineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClerkMineContract.Model get() {
    // Each get() asks the provider anew, so whether the same model comes back depends on how that
    // provider is scoped. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideClerkMineModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkMineContract.Model> create(
      ClerkMineModule module,
      Provider<ClerkMineModel> modelProvider) {
    // Wiring only: no model is fetched here.
    return new ClerkMineModule_ProvideClerkMineModelFactory(module, modelProvider);
  }

  /** Proxies {@link ClerkMineModule#provideClerkMineModel(ClerkMineModel)}. */
  public static ClerkMineContract.Model proxyProvideClerkMineModel(
      ClerkMineModule instance,
      ClerkMineModel model) {
    // Direct call without the provider or the null check.
    return instance.provideClerkMineModel(model);
  }
}
