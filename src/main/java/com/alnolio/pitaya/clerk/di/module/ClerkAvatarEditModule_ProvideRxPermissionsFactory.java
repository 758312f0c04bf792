/*
 * Supplies RxPermissions by calling the module's provideRxPermissions on every get.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkAvatarEditModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final ClerkAvatarEditModule module;

  public ClerkAvatarEditModule_ProvideRxPermissionsFactory(ClerkAvatarEditModule module) {
    this.module = module;
  }

  /**
   * This factory keeps no instance, so each get yields a fresh RxPermissions from the module. A
   * null result is rejected with the message shown.
   */
  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(
        module.provideRxPermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for component wiring; it stores the module only.
   */
  public static Factory<RxPermissions> create(ClerkAvatarEditModule module) {
    return new ClerkAvatarEditModule_ProvideRxPermissionsFactory(module);
  }

  /** Proxies {@link ClerkAvatarEditModule#provideRxPermissions()}. */
  public static RxPermissions proxyProvideRxPermissions(ClerkAvatarEditModule instance) {
    // Direct call to the module, without the null check that get applies.
    return instance.provideRxPermissions();
  }
}
