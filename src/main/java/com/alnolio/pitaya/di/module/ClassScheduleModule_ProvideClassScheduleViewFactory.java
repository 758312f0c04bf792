/*
 * Supplies ClassScheduleContract.View by calling ClassScheduleModule.provideClassScheduleView().
 * get() rejects null. The static proxy performs the same call without that check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ClassScheduleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassScheduleModule_ProvideClassScheduleViewFactory implements Factory<ClassScheduleContract.View> {
  private final ClassScheduleModule module;

  public ClassScheduleModule_ProvideClassScheduleViewFactory(ClassScheduleModule module) {
    this.module = module;
  }

  @Override
  public ClassScheduleContract.View get() {
    // The module returns the view it was constructed with. If that was null, this fails with a
    // NullPointerException and the view is never handed on.
    return Preconditions.checkNotNull(
        module.provideClassScheduleView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassScheduleContract.View> create(ClassScheduleModule module) {
    return new ClassScheduleModule_ProvideClassScheduleViewFactory(module);
  }

  /** Proxies {@link ClassScheduleModule#provideClassScheduleView()}. */
  public static ClassScheduleContract.View proxyProvideClassScheduleView(
      ClassScheduleModule instance) {
    return instance.provideClassScheduleView();
  }
}
