/*
 * Supplies ClerkBeforeBindContract.Model on demand. On each call, get() first pulls a
 * ClerkBeforeBindModel from the stored provider, then passes it through the module's provide
 * method, and rejects a null result. The static create builds a factory from a module and a
 * provider. The static proxy calls the module directly with a model already in hand and skips the
 * null check.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkBeforeBindContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkBeforeBindModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkBeforeBindModule_ProvideClerkBeforeBindModelFactory implements Factory<ClerkBeforeBindContract.Model> {
  private final ClerkBeforeBindModule module;

  private final Provider<ClerkBeforeBindModel> modelProvider;

  public ClerkBeforeBindModule_ProvideClerkBeforeBindModelFactory(
      ClerkBeforeBindModule module,
      Provider<ClerkBeforeBindModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClerkBeforeBindContract.Model get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers of get() never receive a null Model.
    return Preconditions.checkNotNull(
        module.provideClerkBeforeBindModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkBeforeBindContract.Model> create(
      ClerkBeforeBindModule module,
      Provider<ClerkBeforeBindModel> modelProvider) {
    return new ClerkBeforeBindModule_ProvideClerkBeforeBindModelFactory(module, modelProvider);
  }

  /** Proxies {@link ClerkBeforeBindModule#provideClerkBeforeBindModel(ClerkBeforeBindModel)}. */
  public static ClerkBeforeBindContract.Model proxyProvideClerkBeforeBindModel(
      ClerkBeforeBindModule instance,
      ClerkBeforeBindModel model) {
    return instance.provideClerkBeforeBindModel(model);
  }
}
