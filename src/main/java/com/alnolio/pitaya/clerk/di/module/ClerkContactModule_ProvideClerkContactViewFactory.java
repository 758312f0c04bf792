/*
 * Returns the contact View by asking the stored module on every get() call, with a null check. The
 * static create builds a factory from a module, and the static proxy bypasses the check.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkContactContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkContactModule_ProvideClerkContactViewFactory implements Factory<ClerkContactContract.View> {
  private final ClerkContactModule module;

  public ClerkContactModule_ProvideClerkContactViewFactory(ClerkContactModule module) {
    this.module = module;
  }

  @Override
  public ClerkContactContract.View get() {
    // If the module was created with a null View, this throws NullPointerException, since the
    // provide method returns the field unchanged.
    return Preconditions.checkNotNull(
        module.provideClerkContactView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkContactContract.View> create(ClerkContactModule module) {
    return new ClerkContactModule_ProvideClerkContactViewFactory(module);
  }

  /** Proxies {@link ClerkContactModule#provideClerkContactView()}. */
  public static ClerkContactContract.View proxyProvideClerkContactView(
      ClerkContactModule instance) {
    return instance.provideClerkContactView();
  }
}
