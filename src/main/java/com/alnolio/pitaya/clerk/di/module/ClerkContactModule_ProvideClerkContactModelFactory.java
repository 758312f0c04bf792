/*
 * Serves ClerkContactContract.Model when requested. Each get() fetches a ClerkContactModel from
 * the held provider, routes it through the module's provide method, and rejects null. The static
 * create combines a module and a provider into a factory. The static proxy calls the module with
 * an existing model and leaves out the null check.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkContactContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkContactModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkContactModule_ProvideClerkContactModelFactory implements Factory<ClerkContactContract.Model> {
  private final ClerkContactModule module;

  private final Provider<ClerkContactModel> modelProvider;

  public ClerkContactModule_ProvideClerkContactModelFactory(
      ClerkContactModule module,
      Provider<ClerkContactModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClerkContactContract.Model get() {
    // checkNotNull throws NullPointerException with this message when the module yields null, so a
    // null Model never leaves get().
    return Preconditions.checkNotNull(
        module.provideClerkContactModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkContactContract.Model> create(
      ClerkContactModule module,
      Provider<ClerkContactModel> modelProvider) {
    return new ClerkContactModule_ProvideClerkContactModelFactory(module, modelProvider);
  }

  /** Proxies {@link ClerkContactModule#provideClerkContactModel(ClerkContactModel)}. */
  public static ClerkContactContract.Model proxyProvideClerkContactModel(
      ClerkContactModule instance,
      ClerkContactModel model) {
    return instance.provideClerkContactModel(model);
  }
}
