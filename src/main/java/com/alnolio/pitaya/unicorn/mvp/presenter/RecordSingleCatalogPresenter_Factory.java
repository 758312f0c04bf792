/*
 * Builds a RecordSingleCatalogPresenter per get() call. The constructor gets the model and view
 * from their providers, and then the error handler is set through
 * RecordSingleCatalogPresenter_MembersInjector. create only stores the three providers, and
 * newRecordSingleCatalogPresenter runs the constructor without setting the handler.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordSingleCatalogContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordSingleCatalogPresenter_Factory implements Factory<RecordSingleCatalogPresenter> {
  private final Provider<RecordSingleCatalogContract.Model> modelProvider;

  private final Provider<RecordSingleCatalogContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RecordSingleCatalogPresenter_Factory(
      Provider<RecordSingleCatalogContract.Model> modelProvider,
      Provider<RecordSingleCatalogContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public RecordSingleCatalogPresenter get() {
    // The handler is set only after construction, so it is still null while the constructor runs.
    RecordSingleCatalogPresenter instance = new RecordSingleCatalogPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // The provider is read on every get(), so each new presenter gets whatever handler the
    // provider returns at that moment.
    RecordSingleCatalogPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<RecordSingleCatalogPresenter> create(
      Provider<RecordSingleCatalogContract.Model> modelProvider,
      Provider<RecordSingleCatalogContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RecordSingleCatalogPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider);
  }

  /**
   * Proxies {@link RecordSingleCatalogPresenter#RecordSingleCatalogPresenter(RecordSingleCatalogContract.Model, RecordSingleCatalogContract.View)}
   */
  public static RecordSingleCatalogPresenter newRecordSingleCatalogPresenter(
      RecordSingleCatalogContract.Model model,
      RecordSingleCatalogContract.View rootView) {
    // A presenter made here has mErrorHandler null until something sets it, and queryCourseCatalog
    // passes that field to its subscriber.
    return new RecordSingleCatalogPresenter(model, rootView);
  }
}
