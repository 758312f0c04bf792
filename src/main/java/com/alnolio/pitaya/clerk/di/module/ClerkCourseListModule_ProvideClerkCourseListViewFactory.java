/*
 * Returns the course-list View by delegating to the held module on every get() call, with a null
 * check. The static create builds the factory around a module, and the static proxy calls the
 * module directly without checking.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkCourseListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkCourseListModule_ProvideClerkCourseListViewFactory implements Factory<ClerkCourseListContract.View> {
  private final ClerkCourseListModule module;

  public ClerkCourseListModule_ProvideClerkCourseListViewFactory(ClerkCourseListModule module) {
    this.module = module;
  }

  @Override
  public ClerkCourseListContract.View get() {
    // A module created with a null View makes this throw NullPointerException, since the provide
    // method hands back that field as is.
    return Preconditions.checkNotNull(
        module.provideClerkCourseListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkCourseListContract.View> create(ClerkCourseListModule module) {
    return new ClerkCourseListModule_ProvideClerkCourseListViewFactory(module);
  }

  /** Proxies {@link ClerkCourseListModule#provideClerkCourseListView()}. */
  public static ClerkCourseListContract.View proxyProvideClerkCourseListView(
      ClerkCourseListModule instance) {
    return instance.provideClerkCourseListView();
  }
}
