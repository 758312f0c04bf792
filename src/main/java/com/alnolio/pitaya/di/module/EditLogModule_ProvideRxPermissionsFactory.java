/*
 * Supplies an RxPermissions instance by calling EditLogModule.provideRxPermissions on each get
 * call, with no caching in this class.
 */
package com.alnolio.pitaya.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditLogModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final EditLogModule module;

  public EditLogModule_ProvideRxPermissionsFactory(EditLogModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // A null from the module method is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(EditLogModule module) {
    return new EditLogModule_ProvideRxPermissionsFactory(module);
  }

  /** Proxies {@link EditLogModule#provideRxPermissions()}. */
  public static RxPermissions proxyProvideRxPermissions(EditLogModule instance) {
    // Calls the module method directly, without the null check.
    return instance.provideRxPermissions();
  }
}
