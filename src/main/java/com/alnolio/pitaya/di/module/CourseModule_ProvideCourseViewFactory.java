/*
 * Wraps CourseModule.provideCourseView as a Factory that returns the view the module was built
 * with.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseModule_ProvideCourseViewFactory implements Factory<CourseContract.View> {
  private final CourseModule module;

  public CourseModule_ProvideCourseViewFactory(CourseModule module) {
    this.module = module;
  }

  @Override
  public CourseContract.View get() {
    // If the module was constructed with a null view, this throws NullPointerException; the static
    // proxy below skips that check and returns the null.
    return Preconditions.checkNotNull(
        module.provideCourseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseContract.View> create(CourseModule module) {
    return new CourseModule_ProvideCourseViewFactory(module);
  }

  /** Proxies {@link CourseModule#provideCourseView()}. */
  public static CourseContract.View proxyProvideCourseView(CourseModule instance) {
    return instance.provideCourseView();
  }
}
