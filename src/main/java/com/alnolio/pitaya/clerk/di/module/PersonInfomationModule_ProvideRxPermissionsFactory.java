/*
 * Supplies RxPermissions by delegating to PersonInfomationModule.provideRxPermissions each time
 * get() is called, keeping no instance itself.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonInfomationModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final PersonInfomationModule module;

  public PersonInfomationModule_ProvideRxPermissionsFactory(PersonInfomationModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // A null from the module becomes a NullPointerException with the message below; anything else
    // is returned as is.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(PersonInfomationModule module) {
    // Only stores the module; nothing is created until get().
    return new PersonInfomationModule_ProvideRxPermissionsFactory(module);
  }

  /** Proxies {@link PersonInfomationModule#provideRxPermissions()}. */
  public static RxPermissions proxyProvideRxPermissions(PersonInfomationModule instance) {
    // Calls the module directly, without the null check.
    return instance.provideRxPermissions();
  }
}
