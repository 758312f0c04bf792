/*
 * Gives Dagger the live course detail fragment's View by reading it from
 * LiveCourseDetailFragmentModule on each get().
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveCourseDetailFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveCourseDetailFragmentModule_ProvideLiveCourseDetailFragmentViewFactory implements Factory<LiveCourseDetailFragmentContract.View> {
  /**
   * The module whose stored View is returned; fixed for this factory's lifetime.
   */
  private final LiveCourseDetailFragmentModule module;

  public LiveCourseDetailFragmentModule_ProvideLiveCourseDetailFragmentViewFactory(
      LiveCourseDetailFragmentModule module) {
    this.module = module;
  }

  @Override
  public LiveCourseDetailFragmentContract.View get() {
    // The module returns its constructor argument, so a fragment module built with a null View
    // throws NullPointerException here on first use.
    return Preconditions.checkNotNull(
        module.provideLiveCourseDetailFragmentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveCourseDetailFragmentContract.View> create(
      LiveCourseDetailFragmentModule module) {
    return new LiveCourseDetailFragmentModule_ProvideLiveCourseDetailFragmentViewFactory(module);
  }

  /** Proxies {@link LiveCourseDetailFragmentModule#provideLiveCourseDetailFragmentView()}. */
  public static LiveCourseDetailFragmentContract.View proxyProvideLiveCourseDetailFragmentView(
      LiveCourseDetailFragmentModule instance) {
    // Performs the same lookup as get() but without the null check.
    return instance.provideLiveCourseDetailFragmentView();
  }
}
