/*
 * Produces ClerkMainContract.Model by fetching a ClerkMainModel from its provider and routing it
 * through ClerkMainModule.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkMainContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkMainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkMainModule_ProvideClerkMainModelFactory implements Factory<ClerkMainContract.Model> {
  private final ClerkMainModule module;

  private final Provider<ClerkMainModel> modelProvider;

  public ClerkMainModule_ProvideClerkMainModelFactory(
      ClerkMainModule module,
      Provider<ClerkMainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClerkMainContract.Model get() {
    // The provider is asked first, then the module method. A null coming back fails with
    // NullPointerException and the message given here.
    return Preconditions.checkNotNull(
        module.provideClerkMainModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkMainContract.Model> create(
      ClerkMainModule module,
      Provider<ClerkMainModel> modelProvider) {
    // Only stores both arguments; nothing is created until get() is called.
    return new ClerkMainModule_ProvideClerkMainModelFactory(module, modelProvider);
  }

  /** Proxies {@link ClerkMainModule#provideClerkMainModel(ClerkMainModel)}. */
  public static ClerkMainContract.Model proxyProvideClerkMainModel(
      ClerkMainModule instance,
      ClerkMainModel model) {
    // Bypasses the provider and the null check, returning exactly what the module gives.
    return instance.provideClerkMainModel(model);
  }
}
