/*
 * Gives out the chat View by asking the held module on every get() and failing on null. The static
 * create wraps a module, and the static proxy calls the module directly without checking.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkChatContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkChatModule_ProvideClerkChatViewFactory implements Factory<ClerkChatContract.View> {
  private final ClerkChatModule module;

  public ClerkChatModule_ProvideClerkChatViewFactory(ClerkChatModule module) {
    this.module = module;
  }

  @Override
  public ClerkChatContract.View get() {
    // Throws NullPointerException with this message if the module was built with a null View,
    // because the module returns that field directly.
    return Preconditions.checkNotNull(
        module.provideClerkChatView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkChatContract.View> create(ClerkChatModule module) {
    return new ClerkChatModule_ProvideClerkChatViewFactory(module);
  }

  /** Proxies {@link ClerkChatModule#provideClerkChatView()}. */
  public static ClerkChatContract.View proxyProvideClerkChatView(ClerkChatModule instance) {
    return instance.provideClerkChatView();
  }
}
