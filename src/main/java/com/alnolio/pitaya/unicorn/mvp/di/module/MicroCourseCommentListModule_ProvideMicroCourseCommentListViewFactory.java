/*
 * Dagger factory for the comment list View. Each get calls the module's view method and throws a
 * NullPointerException if it returns null, so a module built with a null view fails here. The
 * component uses create and wraps the result in DoubleCheck.
 */
package com.alnolio.pitaya.unicorn.mvp.di.module;

import com.alnolio.pitaya.unicorn.mvp.mvp.contract.MicroCourseCommentListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MicroCourseCommentListModule_ProvideMicroCourseCommentListViewFactory implements Factory<MicroCourseCommentListContract.View> {
  private final MicroCourseCommentListModule module;

  public MicroCourseCommentListModule_ProvideMicroCourseCommentListViewFactory(
      MicroCourseCommentListModule module) {
    this.module = module;
  }

  /**
   * The module holds the view in a field, so repeated calls return the same reference.
   */
  @Override
  public MicroCourseCommentListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMicroCourseCommentListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes only the module, because the view binding has no dependencies of its own.
   */
  public static Factory<MicroCourseCommentListContract.View> create(
      MicroCourseCommentListModule module) {
    return new MicroCourseCommentListModule_ProvideMicroCourseCommentListViewFactory(module);
  }

  /** Proxies {@link MicroCourseCommentListModule#provideMicroCourseCommentListView()}. */
  public static MicroCourseCommentListContract.View proxyProvideMicroCourseCommentListView(
      MicroCourseCommentListModule instance) {
    // Skips the null check that get performs.
    return instance.provideMicroCourseCommentListView();
  }
}
