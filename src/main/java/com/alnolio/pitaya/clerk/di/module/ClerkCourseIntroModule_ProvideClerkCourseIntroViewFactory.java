/*
 * Supplies the course-intro View by asking the stored module for it on every get() call, and
 * rejects null. The static create wraps a module in a new factory, and the static proxy calls the
 * module without the check.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkCourseIntroContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkCourseIntroModule_ProvideClerkCourseIntroViewFactory implements Factory<ClerkCourseIntroContract.View> {
  private final ClerkCourseIntroModule module;

  public ClerkCourseIntroModule_ProvideClerkCourseIntroViewFactory(ClerkCourseIntroModule module) {
    this.module = module;
  }

  @Override
  public ClerkCourseIntroContract.View get() {
    // Throws NullPointerException with this message when the module was built with a null View,
    // because the module returns its field unchanged.
    return Preconditions.checkNotNull(
        module.provideClerkCourseIntroView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkCourseIntroContract.View> create(ClerkCourseIntroModule module) {
    return new ClerkCourseIntroModule_ProvideClerkCourseIntroViewFactory(module);
  }

  /** Proxies {@link ClerkCourseIntroModule#provideClerkCourseIntroView()}. */
  public static ClerkCourseIntroContract.View proxyProvideClerkCourseIntroView(
      ClerkCourseIntroModule instance) {
    return instance.provideClerkCourseIntroView();
  }
}
