/*
 * Supplies CourseListContract.View by returning CourseListModule.provideCourseListView on each get
 * call.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CourseListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseListModule_ProvideCourseListViewFactory implements Factory<CourseListContract.View> {
  private final CourseListModule module;

  public CourseListModule_ProvideCourseListViewFactory(CourseListModule module) {
    this.module = module;
  }

  @Override
  public CourseListContract.View get() {
    // Guards against a module constructed with a null view: get throws a NullPointerException
    // rather than returning null.
    return Preconditions.checkNotNull(
        module.provideCourseListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a factory bound to this module instance; every get reads that module's view.
   */
  public static Factory<CourseListContract.View> create(CourseListModule module) {
    return new CourseListModule_ProvideCourseListViewFactory(module);
  }

  /** Proxies {@link CourseListModule#provideCourseListView()}. */
  public static CourseListContract.View proxyProvideCourseListView(CourseListModule instance) {
    // No null check here.
    return instance.provideCourseListView();
  }
}
