/*
 * Provides the RxPermissions instance made by MyStudentCardModule through the Factory interface,
 * calling provideRxPermissions() on every get() with no caching, so sharing one instance is left
 * to the module or to whatever wraps this factory.
 */
package com.alnolio.pitaya.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyStudentCardModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final MyStudentCardModule module;

  public MyStudentCardModule_ProvideRxPermissionsFactory(MyStudentCardModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(MyStudentCardModule module) {
    return new MyStudentCardModule_ProvideRxPermissionsFactory(module);
  }

  /** Proxies {@link MyStudentCardModule#provideRxPermissions()}. */
  public static RxPermissions proxyProvideRxPermissions(MyStudentCardModule instance) {
    // Bypasses the null check that get() applies.
    return instance.provideRxPermissions();
  }
}
