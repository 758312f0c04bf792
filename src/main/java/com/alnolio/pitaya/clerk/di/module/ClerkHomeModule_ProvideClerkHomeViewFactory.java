/*
 * Hands out the home view held by a ClerkHomeModule, asking the module again on each get() rather
 * than caching.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkHomeModule_ProvideClerkHomeViewFactory implements Factory<ClerkHomeContract.View> {
  private final ClerkHomeModule module;

  public ClerkHomeModule_ProvideClerkHomeViewFactory(ClerkHomeModule module) {
    this.module = module;
  }

  @Override
  public ClerkHomeContract.View get() {
    // Throws NullPointerException with the message below if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideClerkHomeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; no view is read until get().
   */
  public static Factory<ClerkHomeContract.View> create(ClerkHomeModule module) {
    return new ClerkHomeModule_ProvideClerkHomeViewFactory(module);
  }

  /** Proxies {@link ClerkHomeModule#provideClerkHomeView()}. */
  public static ClerkHomeContract.View proxyProvideClerkHomeView(ClerkHomeModule instance) {
    // Unlike get(), returns whatever the module holds, null included.
    return instance.provideClerkHomeView();
  }
}
