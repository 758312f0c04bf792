/*
 * Provides SelectDownloadPresenter objects. get() reads a model and a view from the stored
 * providers and passes both to the constructor. The presenter has no injected fields, so
 * construction is the whole job. create wraps the providers, and newSelectDownloadPresenter builds
 * from ready values.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.SelectDownloadContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDownloadPresenter_Factory implements Factory<SelectDownloadPresenter> {
  private final Provider<SelectDownloadContract.Model> modelProvider;

  private final Provider<SelectDownloadContract.View> rootViewProvider;

  public SelectDownloadPresenter_Factory(
      Provider<SelectDownloadContract.Model> modelProvider,
      Provider<SelectDownloadContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SelectDownloadPresenter get() {
    // Each call builds a new presenter and reads both providers again.
    return new SelectDownloadPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static Factory<SelectDownloadPresenter> create(
      Provider<SelectDownloadContract.Model> modelProvider,
      Provider<SelectDownloadContract.View> rootViewProvider) {
    // No provider is called here, only stored.
    return new SelectDownloadPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Proxies {@link SelectDownloadPresenter#SelectDownloadPresenter(SelectDownloadContract.Model, SelectDownloadContract.View)}
   */
  public static SelectDownloadPresenter newSelectDownloadPresenter(
      SelectDownloadContract.Model model,
      SelectDownloadContract.View rootView) {
    // Equivalent to get() when the caller already has both values.
    return new SelectDownloadPresenter(model, rootView);
  }
}
