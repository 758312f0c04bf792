/*
 * Supplies the course-pay View by asking the held module for it each time get() runs, and rejects
 * null. The static create wraps a module in a new factory, and the static proxy calls the module
 * with no check.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkCoursePayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkCoursePayModule_ProvideClerkCoursePayViewFactory implements Factory<ClerkCoursePayContract.View> {
  private final ClerkCoursePayModule module;

  public ClerkCoursePayModule_ProvideClerkCoursePayViewFactory(ClerkCoursePayModule module) {
    this.module = module;
  }

  @Override
  public ClerkCoursePayContract.View get() {
    // Throws NullPointerException with this message when the module was built with a null View,
    // because the provide method returns its field unchanged.
    return Preconditions.checkNotNull(
        module.provideClerkCoursePayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkCoursePayContract.View> create(ClerkCoursePayModule module) {
    return new ClerkCoursePayModule_ProvideClerkCoursePayViewFactory(module);
  }

  /** Proxies {@link ClerkCoursePayModule#provideClerkCoursePayView()}. */
  public static ClerkCoursePayContract.View proxyProvideClerkCoursePayView(
      ClerkCoursePayModule instance) {
    return instance.provideClerkCoursePayView();
  }
}
