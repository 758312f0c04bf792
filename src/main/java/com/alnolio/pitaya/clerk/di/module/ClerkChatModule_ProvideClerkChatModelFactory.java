/*
 * Produces ClerkChatContract.Model when asked. Each get() draws a ClerkChatModel from the stored
 * provider, runs it through the module's provide method, and refuses null. The static create
 * assembles a factory from both parts. The static proxy calls the module with a model the caller
 * already holds, without the null check.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkChatContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkChatModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkChatModule_ProvideClerkChatModelFactory implements Factory<ClerkChatContract.Model> {
  private final ClerkChatModule module;

  private final Provider<ClerkChatModel> modelProvider;

  public ClerkChatModule_ProvideClerkChatModelFactory(
      ClerkChatModule module,
      Provider<ClerkChatModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClerkChatContract.Model get() {
    // If the module's method returns null, checkNotNull raises NullPointerException with this
    // message rather than passing null on.
    return Preconditions.checkNotNull(
        module.provideClerkChatModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkChatContract.Model> create(
      ClerkChatModule module,
      Provider<ClerkChatModel> modelProvider) {
    return new ClerkChatModule_ProvideClerkChatModelFactory(module, modelProvider);
  }

  /** Proxies {@link ClerkChatModule#provideClerkChatModel(ClerkChatModel)}. */
  public static ClerkChatContract.Model proxyProvideClerkChatModel(
      ClerkChatModule instance,
      ClerkChatModel model) {
    return instance.provideClerkChatModel(model);
  }
}
