/*
 * Gives out the course View by asking the stored module on each get() call, and fails on null. The
 * static create wraps a module, and the static proxy reaches the module without the check.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkCourseModule_ProvideClerkCourseViewFactory implements Factory<ClerkCourseContract.View> {
  private final ClerkCourseModule module;

  public ClerkCourseModule_ProvideClerkCourseViewFactory(ClerkCourseModule module) {
    this.module = module;
  }

  @Override
  public ClerkCourseContract.View get() {
    // Throws NullPointerException with this message if the module was constructed with a null
    // View, since the module returns that field directly.
    return Preconditions.checkNotNull(
        module.provideClerkCourseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkCourseContract.View> create(ClerkCourseModule module) {
    return new ClerkCourseModule_ProvideClerkCourseViewFactory(module);
  }

  /** Proxies {@link ClerkCourseModule#provideClerkCourseView()}. */
  public static ClerkCourseContract.View proxyProvideClerkCourseView(ClerkCourseModule instance) {
    return instance.provideClerkCourseView();
  }
}
