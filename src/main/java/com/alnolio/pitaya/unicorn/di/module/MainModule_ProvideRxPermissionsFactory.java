/*
 * Gives Dagger an RxPermissions object from MainModule.provideRxPermissions, which wraps the
 * module's view cast to FragmentActivity.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final MainModule module;

  public MainModule_ProvideRxPermissionsFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // This factory stores nothing, so each get() runs the module method, which constructs a new
    // RxPermissions; a null result would throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(MainModule module) {
    return new MainModule_ProvideRxPermissionsFactory(module);
  }

  /** Proxies {@link MainModule#provideRxPermissions()}. */
  public static RxPermissions proxyProvideRxPermissions(MainModule instance) {
    return instance.provideRxPermissions();
  }
}
