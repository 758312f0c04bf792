/*
 * Supplies RxPermissions by calling the stored chat module's provide method on each get(); that
 * method wraps the View's activity. The static create builds the factory, and the static proxy
 * calls the module without a null check.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkChatModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final ClerkChatModule module;

  public ClerkChatModule_ProvideRxPermissionsFactory(ClerkChatModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // The module either returns a newly built object or throws first, so this null check guards
    // only against a changed module.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(ClerkChatModule module) {
    return new ClerkChatModule_ProvideRxPermissionsFactory(module);
  }

  /** Proxies {@link ClerkChatModule#provideRxPermissions()}. */
  public static RxPermissions proxyProvideRxPermissions(ClerkChatModule instance) {
    return instance.provideRxPermissions();
  }
}
