/*
 * Wraps CourseSourceModule.provideCourseSourceView in a Factory that refuses null; create and the
 * static proxy give a constructor-free path and a path straight to the module.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.CourseSourceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseSourceModule_ProvideCourseSourceViewFactory implements Factory<CourseSourceContract.View> {
  private final CourseSourceModule module;

  public CourseSourceModule_ProvideCourseSourceViewFactory(CourseSourceModule module) {
    this.module = module;
  }

  @Override
  public CourseSourceContract.View get() {
    // Every call hands back the view the module was built with, or throws NullPointerException if
    // that view is null.
    return Preconditions.checkNotNull(
        module.provideCourseSourceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseSourceContract.View> create(CourseSourceModule module) {
    return new CourseSourceModule_ProvideCourseSourceViewFactory(module);
  }

  /** Proxies {@link CourseSourceModule#provideCourseSourceView()}. */
  public static CourseSourceContract.View proxyProvideCourseSourceView(
      CourseSourceModule instance) {
    // Returns the module's view without the null check.
    return instance.provideCourseSourceView();
  }
}
