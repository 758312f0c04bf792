/*
 * Supplies ColumnDownloadMoreContract.View by calling
 * ColumnDownloadMoreModule.provideColumnDownloadMoreView(). get() adds a null check. The static
 * proxy makes the same call without it.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ColumnDownloadMoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColumnDownloadMoreModule_ProvideColumnDownloadMoreViewFactory implements Factory<ColumnDownloadMoreContract.View> {
  private final ColumnDownloadMoreModule module;

  public ColumnDownloadMoreModule_ProvideColumnDownloadMoreViewFactory(
      ColumnDownloadMoreModule module) {
    this.module = module;
  }

  @Override
  public ColumnDownloadMoreContract.View get() {
    // The module hands back the view passed to its constructor. If that was null, this throws a
    // NullPointerException with the message below, so no dependent ever receives a null view.
    return Preconditions.checkNotNull(
        module.provideColumnDownloadMoreView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ColumnDownloadMoreContract.View> create(ColumnDownloadMoreModule module) {
    return new ColumnDownloadMoreModule_ProvideColumnDownloadMoreViewFactory(module);
  }

  /** Proxies {@link ColumnDownloadMoreModule#provideColumnDownloadMoreView()}. */
  public static ColumnDownloadMoreContract.View proxyProvideColumnDownloadMoreView(
      ColumnDownloadMoreModule instance) {
    return instance.provideColumnDownloadMoreView();
  }
}
