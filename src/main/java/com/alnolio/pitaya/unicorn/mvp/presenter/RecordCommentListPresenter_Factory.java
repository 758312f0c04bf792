/*
 * Creates RecordCommentListPresenter instances from three providers. get() runs the constructor
 * with a model and a view, then sets the error handler field through the members injector. Each
 * get() call asks every provider once and returns a new presenter. create() only wraps the
 * providers, and the static constructor proxy leaves the handler unset.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordCommentListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordCommentListPresenter_Factory implements Factory<RecordCommentListPresenter> {
  private final Provider<RecordCommentListContract.Model> modelProvider;

  private final Provider<RecordCommentListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RecordCommentListPresenter_Factory(
      Provider<RecordCommentListContract.Model> modelProvider,
      Provider<RecordCommentListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public RecordCommentListPresenter get() {
    // The constructor takes only the model and the view, so mErrorHandler stays null until the
    // next statement sets it.
    RecordCommentListPresenter instance = new RecordCommentListPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    RecordCommentListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; none of them is called until get().
   */
  public static Factory<RecordCommentListPresenter> create(
      Provider<RecordCommentListContract.Model> modelProvider,
      Provider<RecordCommentListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RecordCommentListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider);
  }

  /**
   * Proxies {@link RecordCommentListPresenter#RecordCommentListPresenter(RecordCommentListContract.Model, RecordCommentListContract.View)}
   */
  public static RecordCommentListPresenter newRecordCommentListPresenter(
      RecordCommentListContract.Model model,
      RecordCommentListContract.View rootView) {
    // The error handler is not set here, so the caller must inject it before any request is made.
    return new RecordCommentListPresenter(model, rootView);
  }
}
