/*
 * Supplies CoursePackageFragmentContract.View by returning whatever
 * CoursePackageFragmentModule.provideCoursePackageFragmentView gives, which is the view the module
 * was built with.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CoursePackageFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePackageFragmentModule_ProvideCoursePackageFragmentViewFactory implements Factory<CoursePackageFragmentContract.View> {
  private final CoursePackageFragmentModule module;

  public CoursePackageFragmentModule_ProvideCoursePackageFragmentViewFactory(
      CoursePackageFragmentModule module) {
    this.module = module;
  }

  @Override
  public CoursePackageFragmentContract.View get() {
    // Turns a null view into a NullPointerException with this message, so injected code never sees
    // null through get.
    return Preconditions.checkNotNull(
        module.provideCoursePackageFragmentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each factory is tied to one module instance and so to that module's single view.
   */
  public static Factory<CoursePackageFragmentContract.View> create(
      CoursePackageFragmentModule module) {
    return new CoursePackageFragmentModule_ProvideCoursePackageFragmentViewFactory(module);
  }

  /** Proxies {@link CoursePackageFragmentModule#provideCoursePackageFragmentView()}. */
  public static CoursePackageFragmentContract.View proxyProvideCoursePackageFragmentView(
      CoursePackageFragmentModule instance) {
    // Returns the module's view without the null check in get.
    return instance.provideCoursePackageFragmentView();
  }
}
