/*
 * Returns the bind-search View by delegating to the stored module on every get() call, and rejects
 * null. The static create builds the factory around a module, and the static proxy reaches the
 * module directly with no check.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkBindSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkBindSearchModule_ProvideClerkBindSearchViewFactory implements Factory<ClerkBindSearchContract.View> {
  private final ClerkBindSearchModule module;

  public ClerkBindSearchModule_ProvideClerkBindSearchViewFactory(ClerkBindSearchModule module) {
    this.module = module;
  }

  @Override
  public ClerkBindSearchContract.View get() {
    // A module created with a null View makes this throw NullPointerException, since the provide
    // method hands back its field unchanged.
    return Preconditions.checkNotNull(
        module.provideClerkBindSearchView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkBindSearchContract.View> create(ClerkBindSearchModule module) {
    return new ClerkBindSearchModule_ProvideClerkBindSearchViewFactory(module);
  }

  /** Proxies {@link ClerkBindSearchModule#provideClerkBindSearchView()}. */
  public static ClerkBindSearchContract.View proxyProvideClerkBindSearchView(
      ClerkBindSearchModule instance) {
    return instance.provideClerkBindSearchView();
  }
}
