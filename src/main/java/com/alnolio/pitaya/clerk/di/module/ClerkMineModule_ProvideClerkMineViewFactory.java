/*
 * Returns the Mine view held by a ClerkMineModule whenever get() is called, without caching it.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkMineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkMineModule_ProvideClerkMineViewFactory implements Factory<ClerkMineContract.View> {
  private final ClerkMineModule module;

  public ClerkMineModule_ProvideClerkMineViewFactory(ClerkMineModule module) {
    this.module = module;
  }

  @Override
  public ClerkMineContract.View get() {
    // Rejects a null view stored in the module, throwing NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideClerkMineView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkMineContract.View> create(ClerkMineModule module) {
    // Keeps a reference to the module only.
    return new ClerkMineModule_ProvideClerkMineViewFactory(module);
  }

  /** Proxies {@link ClerkMineModule#provideClerkMineView()}. */
  public static ClerkMineContract.View proxyProvideClerkMineView(ClerkMineModule instance) {
    // Skips the null check that get() applies.
    return instance.provideClerkMineView();
  }
}
