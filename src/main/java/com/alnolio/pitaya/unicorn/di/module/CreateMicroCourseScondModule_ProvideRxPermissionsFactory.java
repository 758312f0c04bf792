/*
 * Exposes the RxPermissions instance returned by CreateMicroCourseScondModule.provideRxPermissions
 * as a Factory, throwing if it is null.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateMicroCourseScondModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Module queried on every get(); this class stores no RxPermissions of its own.
   */
  private final CreateMicroCourseScondModule module;

  public CreateMicroCourseScondModule_ProvideRxPermissionsFactory(
      CreateMicroCourseScondModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // Nothing is passed to the module method; a null return becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(CreateMicroCourseScondModule module) {
    // Static alternative to the constructor.
    return new CreateMicroCourseScondModule_ProvideRxPermissionsFactory(module);
  }

  /** Proxies {@link CreateMicroCourseScondModule#provideRxPermissions()}. */
  public static RxPermissions proxyProvideRxPermissions(CreateMicroCourseScondModule instance) {
    // Direct call with no null check.
    return instance.provideRxPermissions();
  }
}
