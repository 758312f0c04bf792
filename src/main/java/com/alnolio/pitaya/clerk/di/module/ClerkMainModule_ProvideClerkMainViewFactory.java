/*
 * Hands out the bottom-navigation view stored in a ClerkMainModule, asking the module on every
 * get().
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkMainModule_ProvideClerkMainViewFactory implements Factory<ClerkMainContract.View> {
  private final ClerkMainModule module;

  public ClerkMainModule_ProvideClerkMainViewFactory(ClerkMainModule module) {
    this.module = module;
  }

  @Override
  public ClerkMainContract.View get() {
    // A module built with a null view makes this throw NullPointerException with the text below.
    return Preconditions.checkNotNull(
        module.provideClerkMainView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkMainContract.View> create(ClerkMainModule module) {
    // Stores the module only; the view is read lazily.
    return new ClerkMainModule_ProvideClerkMainViewFactory(module);
  }

  /** Proxies {@link ClerkMainModule#provideClerkMainView()}. */
  public static ClerkMainContract.View proxyProvideClerkMainView(ClerkMainModule instance) {
    // No null check here, unlike get().
    return instance.provideClerkMainView();
  }
}
