/*
 * Dagger Factory returning the view stored in RecordCourseCommentModule as
 * RecordCourseCommentContract.View.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordCourseCommentModule_ProvideRecordCourseCommentViewFactory implements Factory<RecordCourseCommentContract.View> {
  /**
   * Only field; get() asks this module for the view each time instead of keeping it.
   */
  private final RecordCourseCommentModule module;

  public RecordCourseCommentModule_ProvideRecordCourseCommentViewFactory(
      RecordCourseCommentModule module) {
    this.module = module;
  }

  @Override
  public RecordCourseCommentContract.View get() {
    // A null view, possible if the module was constructed with null, fails here with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRecordCourseCommentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordCourseCommentContract.View> create(RecordCourseCommentModule module) {
    return new RecordCourseCommentModule_ProvideRecordCourseCommentViewFactory(module);
  }

  /** Proxies {@link RecordCourseCommentModule#provideRecordCourseCommentView()}. */
  public static RecordCourseCommentContract.View proxyProvideRecordCourseCommentView(
      RecordCourseCommentModule instance) {
    // Returns the module's view with no null guard.
    return instance.provideRecordCourseCommentView();
  }
}
