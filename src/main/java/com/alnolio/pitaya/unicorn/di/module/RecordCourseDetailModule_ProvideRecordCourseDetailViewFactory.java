/*
 * Serves RecordCourseDetailModule's stored view through a Dagger Factory of
 * RecordCourseDetailContract.View.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordCourseDetailModule_ProvideRecordCourseDetailViewFactory implements Factory<RecordCourseDetailContract.View> {
  /**
   * Only state; each get() re-asks this module for the view.
   */
  private final RecordCourseDetailModule module;

  public RecordCourseDetailModule_ProvideRecordCourseDetailViewFactory(
      RecordCourseDetailModule module) {
    this.module = module;
  }

  @Override
  public RecordCourseDetailContract.View get() {
    // Stops a null view, from a module built with null, with a NullPointerException before it is
    // injected.
    return Preconditions.checkNotNull(
        module.provideRecordCourseDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordCourseDetailContract.View> create(RecordCourseDetailModule module) {
    return new RecordCourseDetailModule_ProvideRecordCourseDetailViewFactory(module);
  }

  /** Proxies {@link RecordCourseDetailModule#provideRecordCourseDetailView()}. */
  public static RecordCourseDetailContract.View proxyProvideRecordCourseDetailView(
      RecordCourseDetailModule instance) {
    // Unchecked variant of get(); null passes through.
    return instance.provideRecordCourseDetailView();
  }
}
