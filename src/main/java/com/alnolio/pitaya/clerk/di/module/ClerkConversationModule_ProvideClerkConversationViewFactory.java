/*
 * Hands out the conversation View by delegating to the stored module each time get() runs, and
 * fails if the result is null. The static create wraps a module in a factory, and the static proxy
 * reaches the module with no check.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkConversationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkConversationModule_ProvideClerkConversationViewFactory implements Factory<ClerkConversationContract.View> {
  private final ClerkConversationModule module;

  public ClerkConversationModule_ProvideClerkConversationViewFactory(
      ClerkConversationModule module) {
    this.module = module;
  }

  @Override
  public ClerkConversationContract.View get() {
    // A module constructed with a null View makes this throw NullPointerException, since the
    // provide method simply returns that field.
    return Preconditions.checkNotNull(
        module.provideClerkConversationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkConversationContract.View> create(ClerkConversationModule module) {
    return new ClerkConversationModule_ProvideClerkConversationViewFactory(module);
  }

  /** Proxies {@link ClerkConversationModule#provideClerkConversationView()}. */
  public static ClerkConversationContract.View proxyProvideClerkConversationView(
      ClerkConversationModule instance) {
    return instance.provideClerkConversationView();
  }
}
