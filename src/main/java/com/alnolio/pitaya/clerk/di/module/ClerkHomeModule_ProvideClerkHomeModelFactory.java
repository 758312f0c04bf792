/*
 * Supplies ClerkHomeContract.Model on demand by asking the ClerkHomeModel provider for an instance
 * and passing it through the module's provides method.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkHomeContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkHomeModule_ProvideClerkHomeModelFactory implements Factory<ClerkHomeContract.Model> {
  private final ClerkHomeModule module;

  private final Provider<ClerkHomeModel> modelProvider;

  public ClerkHomeModule_ProvideClerkHomeModelFactory(
      ClerkHomeModule module,
      Provider<ClerkHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClerkHomeContract.Model get() {
    // modelProvider.get() runs first, so ClerkHomeModel is built or fetched before the module sees
    // it. A null result stops here with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideClerkHomeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkHomeContract.Model> create(
      ClerkHomeModule module,
      Provider<ClerkHomeModel> modelProvider) {
    return new ClerkHomeModule_ProvideClerkHomeModelFactory(module, modelProvider);
  }

  /** Proxies {@link ClerkHomeModule#provideClerkHomeModel(ClerkHomeModel)}. */
  public static ClerkHomeContract.Model proxyProvideClerkHomeModel(
      ClerkHomeModule instance,
      ClerkHomeModel model) {
    // Calls the module directly with a ready model, skipping both the provider and the null check.
    return instance.provideClerkHomeModel(model);
  }
}
