/*
 * Adapts HomeModule's RxPermissions provider to Dagger's Factory interface, holding the module and
 * asking it for a permission helper on demand.
 */
package com.alnolio.pitaya.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final HomeModule module;

  public HomeModule_ProvideRxPermissionsFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // Each get() calls the module again, so it builds a new RxPermissions over the view's
    // activity; a null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(HomeModule module) {
    return new HomeModule_ProvideRxPermissionsFactory(module);
  }

  /** Proxies {@link HomeModule#provideRxPermissions()}. */
  public static RxPermissions proxyProvideRxPermissions(HomeModule instance) {
    return instance.provideRxPermissions();
  }
}
