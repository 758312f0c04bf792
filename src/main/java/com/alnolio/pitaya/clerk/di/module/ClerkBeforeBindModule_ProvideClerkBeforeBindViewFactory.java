/*
 * Supplies the before-bind View by asking the stored module for it each time get() runs, and fails
 * on a null result. The static create wraps a module in a new factory, and the static proxy calls
 * the module without the check.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkBeforeBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkBeforeBindModule_ProvideClerkBeforeBindViewFactory implements Factory<ClerkBeforeBindContract.View> {
  private final ClerkBeforeBindModule module;

  public ClerkBeforeBindModule_ProvideClerkBeforeBindViewFactory(ClerkBeforeBindModule module) {
    this.module = module;
  }

  @Override
  public ClerkBeforeBindContract.View get() {
    // Throws NullPointerException with this message when the module was constructed with a null
    // View, because the module returns its field as is.
    return Preconditions.checkNotNull(
        module.provideClerkBeforeBindView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkBeforeBindContract.View> create(ClerkBeforeBindModule module) {
    return new ClerkBeforeBindModule_ProvideClerkBeforeBindViewFactory(module);
  }

  /** Proxies {@link ClerkBeforeBindModule#provideClerkBeforeBindView()}. */
  public static ClerkBeforeBindContract.View proxyProvideClerkBeforeBindView(
      ClerkBeforeBindModule instance) {
    return instance.provideClerkBeforeBindView();
  }
}
