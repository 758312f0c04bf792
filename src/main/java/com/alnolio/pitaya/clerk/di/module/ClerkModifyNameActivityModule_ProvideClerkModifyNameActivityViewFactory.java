/*
 * Returns the view held by a ClerkModifyNameActivityModule each time get() runs, with no caching
 * of its own.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkModifyNameActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkModifyNameActivityModule_ProvideClerkModifyNameActivityViewFactory implements Factory<ClerkModifyNameActivityContract.View> {
  private final ClerkModifyNameActivityModule module;

  public ClerkModifyNameActivityModule_ProvideClerkModifyNameActivityViewFactory(
      ClerkModifyNameActivityModule module) {
    this.module = module;
  }

  @Override
  public ClerkModifyNameActivityContract.View get() {
    // A module constructed with a null view makes this throw NullPointerException with the message
    // that follows.
    return Preconditions.checkNotNull(
        module.provideClerkModifyNameActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkModifyNameActivityContract.View> create(
      ClerkModifyNameActivityModule module) {
    // Only captures the module; the view is not read yet.
    return new ClerkModifyNameActivityModule_ProvideClerkModifyNameActivityViewFactory(module);
  }

  /** Proxies {@link ClerkModifyNameActivityModule#provideClerkModifyNameActivityView()}. */
  public static ClerkModifyNameActivityContract.View proxyProvideClerkModifyNameActivityView(
      ClerkModifyNameActivityModule instance) {
    // Returns the module's view as is, null included, since the get() check is skipped.
    return instance.provideClerkModifyNameActivityView();
  }
}
