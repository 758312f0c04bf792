/*
 * Dagger factory for the View binding: get() returns the View stored in CourseDetail2Module and
 * throws if it is null, create() wraps a module, and the static proxy reads the module directly
 * without that check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CommentDetail2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseDetail2Module_ProvideCourseDetail2ViewFactory implements Factory<CommentDetail2Contract.View> {
  private final CourseDetail2Module module;

  public CourseDetail2Module_ProvideCourseDetail2ViewFactory(CourseDetail2Module module) {
    this.module = module;
  }

  @Override
  public CommentDetail2Contract.View get() {
    // If the module was built with a null View, every get() call fails here with
    // NullPointerException rather than returning null.
    return Preconditions.checkNotNull(
        module.provideCourseDetail2View(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentDetail2Contract.View> create(CourseDetail2Module module) {
    return new CourseDetail2Module_ProvideCourseDetail2ViewFactory(module);
  }

  /** Proxies {@link CourseDetail2Module#provideCourseDetail2View()}. */
  public static CommentDetail2Contract.View proxyProvideCourseDetail2View(CourseDetail2Module instance) {
    return instance.provideCourseDetail2View();
  }
}
