/*
 * Returns the view that a RecordSingleCatalogModule was built with, for Dagger to inject; the
 * module is bound once, and each get() reads through it and rejects null.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordSingleCatalogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordSingleCatalogModule_ProvideRecordSingleCatalogViewFactory implements Factory<RecordSingleCatalogContract.View> {
  private final RecordSingleCatalogModule module;

  public RecordSingleCatalogModule_ProvideRecordSingleCatalogViewFactory(
      RecordSingleCatalogModule module) {
    this.module = module;
  }

  @Override
  public RecordSingleCatalogContract.View get() {
    // Throws NullPointerException with the message below if the module was constructed with a null
    // view.
    return Preconditions.checkNotNull(
        module.provideRecordSingleCatalogView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordSingleCatalogContract.View> create(RecordSingleCatalogModule module) {
    return new RecordSingleCatalogModule_ProvideRecordSingleCatalogViewFactory(module);
  }

  /** Proxies {@link RecordSingleCatalogModule#provideRecordSingleCatalogView()}. */
  public static RecordSingleCatalogContract.View proxyProvideRecordSingleCatalogView(
      RecordSingleCatalogModule instance) {
    // Same call as get() but with the module passed in and no null check.
    return instance.provideRecordSingleCatalogView();
  }
}
