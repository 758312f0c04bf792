/*
 * Supplies CoursePayContract.View by returning CoursePayModule.provideCoursePayView, the view the
 * module was built with.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CoursePayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePayModule_ProvideCoursePayViewFactory implements Factory<CoursePayContract.View> {
  private final CoursePayModule module;

  public CoursePayModule_ProvideCoursePayViewFactory(CoursePayModule module) {
    this.module = module;
  }

  @Override
  public CoursePayContract.View get() {
    // A null view becomes a NullPointerException here rather than a null injection.
    return Preconditions.checkNotNull(
        module.provideCoursePayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The factory holds one module, so every get returns that module's single view.
   */
  public static Factory<CoursePayContract.View> create(CoursePayModule module) {
    return new CoursePayModule_ProvideCoursePayViewFactory(module);
  }

  /** Proxies {@link CoursePayModule#provideCoursePayView()}. */
  public static CoursePayContract.View proxyProvideCoursePayView(CoursePayModule instance) {
    // No null check on this path.
    return instance.provideCoursePayView();
  }
}
