/*
 * Builds RxPermissions through MyClerkCardModule, which wraps the view's context cast to
 * FragmentActivity.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyClerkCardModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final MyClerkCardModule module;

  public MyClerkCardModule_ProvideRxPermissionsFactory(MyClerkCardModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // The module makes a new RxPermissions per call, so any reuse comes from the scoped component
    // rather than from this factory.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(MyClerkCardModule module) {
    return new MyClerkCardModule_ProvideRxPermissionsFactory(module);
  }

  /** Proxies {@link MyClerkCardModule#provideRxPermissions()}. */
  public static RxPermissions proxyProvideRxPermissions(MyClerkCardModule instance) {
    // Goes through the same cast, so a context that is not a FragmentActivity fails here as well.
    return instance.provideRxPermissions();
  }
}
