/*
 * Dagger factory for ColumnDownloadMorePresenter. get calls the constructor with fresh values from
 * the model and view providers, then sets mErrorHandler through
 * ColumnDownloadMorePresenter_MembersInjector. create only stores the three providers.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.ColumnDownloadMoreContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ColumnDownloadMorePresenter_Factory implements Factory<ColumnDownloadMorePresenter> {
  private final Provider<ColumnDownloadMoreContract.Model> modelProvider;

  private final Provider<ColumnDownloadMoreContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ColumnDownloadMorePresenter_Factory(
      Provider<ColumnDownloadMoreContract.Model> modelProvider,
      Provider<ColumnDownloadMoreContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ColumnDownloadMorePresenter get() {
    ColumnDownloadMorePresenter instance = new ColumnDownloadMorePresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Injection comes after construction, so the handler is unavailable inside the constructor and
    // present once get returns.
    ColumnDownloadMorePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<ColumnDownloadMorePresenter> create(
      Provider<ColumnDownloadMoreContract.Model> modelProvider,
      Provider<ColumnDownloadMoreContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // No provider is queried here, so a binding that is not ready yet causes no failure until get
    // is first called.
    return new ColumnDownloadMorePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider);
  }

  /**
   * Proxies {@link ColumnDownloadMorePresenter#ColumnDownloadMorePresenter(ColumnDownloadMoreContract.Model, ColumnDownloadMoreContract.View)}
   */
  public static ColumnDownloadMorePresenter newColumnDownloadMorePresenter(
      ColumnDownloadMoreContract.Model model,
      ColumnDownloadMoreContract.View rootView) {
    // This bypasses field injection. Unless mErrorHandler is set afterwards, getList would build
    // its subscriber with a null handler.
    return new ColumnDownloadMorePresenter(model, rootView);
  }
}
