/*
 * Builds RxPermissions through ClerkHomeModule.provideRxPermissions, which makes a new instance
 * from the view's activity on each call.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkHomeModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final ClerkHomeModule module;

  public ClerkHomeModule_ProvideRxPermissionsFactory(ClerkHomeModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // The module constructs a new RxPermissions per call, so any reuse comes from the scoped
    // component, not from this factory.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(ClerkHomeModule module) {
    return new ClerkHomeModule_ProvideRxPermissionsFactory(module);
  }

  /** Proxies {@link ClerkHomeModule#provideRxPermissions()}. */
  public static RxPermissions proxyProvideRxPermissions(ClerkHomeModule instance) {
    // Also reaches the FragmentActivity cast, so an activity of another type fails here too.
    return instance.provideRxPermissions();
  }
}
