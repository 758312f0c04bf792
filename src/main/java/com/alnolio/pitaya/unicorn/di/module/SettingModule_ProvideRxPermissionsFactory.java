/*
 * Lets Dagger request RxPermissions from a SettingModule; each get() calls provideRxPermissions,
 * which builds it from the view's context, and rejects null.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final SettingModule module;

  public SettingModule_ProvideRxPermissionsFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // This factory keeps no copy, so each get() returns the new instance that provideRxPermissions
    // creates.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(SettingModule module) {
    return new SettingModule_ProvideRxPermissionsFactory(module);
  }

  /** Proxies {@link SettingModule#provideRxPermissions()}. */
  public static RxPermissions proxyProvideRxPermissions(SettingModule instance) {
    // No null check, unlike get().
    return instance.provideRxPermissions();
  }
}
