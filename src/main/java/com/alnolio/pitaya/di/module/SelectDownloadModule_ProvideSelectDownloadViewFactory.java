package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SelectDownloadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger provider for the select-download view. get() returns the view saved in the module and
 * throws on null. create() and the static proxy both go through the same module method, and only
 * get() checks for null.
 */
public final class SelectDownloadModule_ProvideSelectDownloadViewFactory implements Factory<SelectDownloadContract.View> {
  private final SelectDownloadModule module;

  public SelectDownloadModule_ProvideSelectDownloadViewFactory(SelectDownloadModule module) {
    this.module = module;
  }

  @Override
  public SelectDownloadContract.View get() {
    // If the module was built with a null view, each injection fails here with
    // NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideSelectDownloadView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectDownloadContract.View> create(SelectDownloadModule module) {
    return new SelectDownloadModule_ProvideSelectDownloadViewFactory(module);
  }

  /** Proxies {@link SelectDownloadModule#provideSelectDownloadView()}. */
  public static SelectDownloadContract.View proxyProvideSelectDownloadView(
      SelectDownloadModule instance) {
    return instance.provideSelectDownloadView();
  }
}
