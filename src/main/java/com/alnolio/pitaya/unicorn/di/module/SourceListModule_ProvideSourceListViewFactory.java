/*
 * Returns the view stored in a SourceListModule for Dagger, rejecting null on every get().
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.SourceListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SourceListModule_ProvideSourceListViewFactory implements Factory<SourceListContract.View> {
  private final SourceListModule module;

  public SourceListModule_ProvideSourceListViewFactory(SourceListModule module) {
    this.module = module;
  }

  @Override
  public SourceListContract.View get() {
    // The module simply returns its constructor argument, so a null view passed to
    // SourceListModule fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSourceListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SourceListContract.View> create(SourceListModule module) {
    return new SourceListModule_ProvideSourceListViewFactory(module);
  }

  /** Proxies {@link SourceListModule#provideSourceListView()}. */
  public static SourceListContract.View proxyProvideSourceListView(SourceListModule instance) {
    // Reads the same view through the given module but returns null unchecked.
    return instance.provideSourceListView();
  }
}
