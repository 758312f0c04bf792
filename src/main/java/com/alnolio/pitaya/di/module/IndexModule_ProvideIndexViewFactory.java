/*
 * Turns IndexModule.provideIndexView into a Factory, returning the module's stored view on every
 * get() and offering static create and proxy helpers.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.IndexContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexModule_ProvideIndexViewFactory
    implements Factory<IndexContract.View> {
  private final IndexModule module;

  public IndexModule_ProvideIndexViewFactory(IndexModule module) {
    this.module = module;
  }

  @Override
  public IndexContract.View get() {
    // If the module was given a null view, this throws NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNull(
        module.provideIndexView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IndexContract.View> create(IndexModule module) {
    return new IndexModule_ProvideIndexViewFactory(module);
  }

  /**
   * Proxies {@link IndexModule#provideIndexView()}.
   */
  public static IndexContract.View proxyProvideIndexView(IndexModule instance) {
    return instance.provideIndexView();
  }
}
