/*
 * Presents the view held by PlatformCourseCommentModule as a Dagger Factory of
 * PlatformCourseCommentContract.View.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCourseCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformCourseCommentModule_ProvidePlatformCourseCommentViewFactory implements Factory<PlatformCourseCommentContract.View> {
  /**
   * The only state; get() always asks this module again rather than keeping the view.
   */
  private final PlatformCourseCommentModule module;

  public PlatformCourseCommentModule_ProvidePlatformCourseCommentViewFactory(
      PlatformCourseCommentModule module) {
    this.module = module;
  }

  @Override
  public PlatformCourseCommentContract.View get() {
    // Turns a null view, possible if the module was created with null, into a NullPointerException
    // at lookup time.
    return Preconditions.checkNotNull(
        module.providePlatformCourseCommentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlatformCourseCommentContract.View> create(
      PlatformCourseCommentModule module) {
    return new PlatformCourseCommentModule_ProvidePlatformCourseCommentViewFactory(module);
  }

  /** Proxies {@link PlatformCourseCommentModule#providePlatformCourseCommentView()}. */
  public static PlatformCourseCommentContract.View proxyProvidePlatformCourseCommentView(
      PlatformCourseCommentModule instance) {
    // Hands back the module's view with no null check.
    return instance.providePlatformCourseCommentView();
  }
}
