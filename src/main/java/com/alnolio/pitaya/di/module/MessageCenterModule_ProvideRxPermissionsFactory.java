/*
 * Hands out the RxPermissions object made by MessageCenterModule as a Factory, delegating every
 * get() to the module without caching, so whether callers share one instance is up to the module
 * or whatever wraps this factory.
 */
package com.alnolio.pitaya.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageCenterModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final MessageCenterModule module;

  public MessageCenterModule_ProvideRxPermissionsFactory(MessageCenterModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(
        module.provideRxPermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(MessageCenterModule module) {
    return new MessageCenterModule_ProvideRxPermissionsFactory(module);
  }

  /** Proxies {@link MessageCenterModule#provideRxPermissions()}. */
  public static RxPermissions proxyProvideRxPermissions(MessageCenterModule instance) {
    // Calls the module directly and, unlike get(), skips the null check.
    return instance.provideRxPermissions();
  }
}
