/*
 * Lets Dagger obtain an RxPermissions object from a RecordPlayModule; get() calls the module's
 * provider method each time it runs and fails on null.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordPlayModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final RecordPlayModule module;

  public RecordPlayModule_ProvideRxPermissionsFactory(RecordPlayModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // A null from provideRxPermissions raises NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(RecordPlayModule module) {
    return new RecordPlayModule_ProvideRxPermissionsFactory(module);
  }

  /** Proxies {@link RecordPlayModule#provideRxPermissions()}. */
  public static RxPermissions proxyProvideRxPermissions(RecordPlayModule instance) {
    // Unlike get(), returns whatever the module gives, null included.
    return instance.provideRxPermissions();
  }
}
