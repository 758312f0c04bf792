/*
 * Supplies CoursePackageContract.View by calling CoursePackageModule.provideCoursePackageView,
 * which returns the view stored when the module was constructed.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CoursePackageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePackageModule_ProvideCoursePackageViewFactory implements Factory<CoursePackageContract.View> {
  private final CoursePackageModule module;

  public CoursePackageModule_ProvideCoursePackageViewFactory(CoursePackageModule module) {
    this.module = module;
  }

  @Override
  public CoursePackageContract.View get() {
    // A module built with a null view fails here with a NullPointerException when the view is
    // requested.
    return Preconditions.checkNotNull(
        module.provideCoursePackageView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every factory made here reads the same view for the life of its module.
   */
  public static Factory<CoursePackageContract.View> create(CoursePackageModule module) {
    return new CoursePackageModule_ProvideCoursePackageViewFactory(module);
  }

  /** Proxies {@link CoursePackageModule#provideCoursePackageView()}. */
  public static CoursePackageContract.View proxyProvideCoursePackageView(
      CoursePackageModule instance) {
    // No null check on this path.
    return instance.provideCoursePackageView();
  }
}
