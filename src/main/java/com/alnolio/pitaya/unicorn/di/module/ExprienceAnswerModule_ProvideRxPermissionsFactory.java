/*
 * Supplies an RxPermissions object to Dagger by delegating each get() call to
 * ExprienceAnswerModule.provideRxPermissions() and rejecting a null result.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExprienceAnswerModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Module whose provider method is invoked; it is fixed at construction and shared by every
   * get().
   */
  private final ExprienceAnswerModule module;

  public ExprienceAnswerModule_ProvideRxPermissionsFactory(ExprienceAnswerModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // Nothing is cached here, so each call runs the module method again; a null return throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(ExprienceAnswerModule module) {
    return new ExprienceAnswerModule_ProvideRxPermissionsFactory(module);
  }

  /** Proxies {@link ExprienceAnswerModule#provideRxPermissions()}. */
  public static RxPermissions proxyProvideRxPermissions(ExprienceAnswerModule instance) {
    return instance.provideRxPermissions();
  }
}
