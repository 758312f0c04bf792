/*
 * Supplies RxPermissions by delegating to AvatarEditModule.provideRxPermissions(). get() refuses a
 * null result. create() and the constructor build the same factory. The static proxy returns
 * whatever the module gives, unchecked.
 */
package com.alnolio.pitaya.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AvatarEditModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final AvatarEditModule module;

  public AvatarEditModule_ProvideRxPermissionsFactory(AvatarEditModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // Each get() calls the module method again, so reuse depends on the module and any scoping
    // around this factory. A null result raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(AvatarEditModule module) {
    return new AvatarEditModule_ProvideRxPermissionsFactory(module);
  }

  /** Proxies {@link AvatarEditModule#provideRxPermissions()}. */
  public static RxPermissions proxyProvideRxPermissions(AvatarEditModule instance) {
    return instance.provideRxPermissions();
  }
}
