/*
 * Dagger Factory that serves the view held by RecordCommentListModule as
 * RecordCommentListContract.View.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordCommentListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordCommentListModule_ProvideRecordCommentListViewFactory implements Factory<RecordCommentListContract.View> {
  /**
   * Sole state; every get() re-reads the view from this module.
   */
  private final RecordCommentListModule module;

  public RecordCommentListModule_ProvideRecordCommentListViewFactory(
      RecordCommentListModule module) {
    this.module = module;
  }

  @Override
  public RecordCommentListContract.View get() {
    // Throws NullPointerException when the module was built with a null view, stopping null before
    // injection.
    return Preconditions.checkNotNull(
        module.provideRecordCommentListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordCommentListContract.View> create(RecordCommentListModule module) {
    return new RecordCommentListModule_ProvideRecordCommentListViewFactory(module);
  }

  /** Proxies {@link RecordCommentListModule#provideRecordCommentListView()}. */
  public static RecordCommentListContract.View proxyProvideRecordCommentListView(
      RecordCommentListModule instance) {
    // Same lookup as get() minus the null guard.
    return instance.provideRecordCommentListView();
  }
}
