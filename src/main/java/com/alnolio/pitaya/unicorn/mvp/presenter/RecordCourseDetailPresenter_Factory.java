/*
 * Builds RecordCourseDetailPresenter instances. get() runs the constructor with the provided model
 * and view, then sets mErrorHandler through the members injector. Each get() returns a new
 * instance. create() only wraps the providers, and the static proxy builds a presenter without the
 * handler.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordCourseDetailPresenter_Factory implements Factory<RecordCourseDetailPresenter> {
  private final Provider<RecordCourseDetailContract.Model> modelProvider;

  private final Provider<RecordCourseDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RecordCourseDetailPresenter_Factory(
      Provider<RecordCourseDetailContract.Model> modelProvider,
      Provider<RecordCourseDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public RecordCourseDetailPresenter get() {
    // The constructor does not receive the handler; the next statement sets it.
    RecordCourseDetailPresenter instance = new RecordCourseDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    RecordCourseDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * The providers are kept here and read only when get() runs.
   */
  public static Factory<RecordCourseDetailPresenter> create(
      Provider<RecordCourseDetailContract.Model> modelProvider,
      Provider<RecordCourseDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RecordCourseDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider);
  }

  /**
   * Proxies {@link RecordCourseDetailPresenter#RecordCourseDetailPresenter(RecordCourseDetailContract.Model, RecordCourseDetailContract.View)}
   */
  public static RecordCourseDetailPresenter newRecordCourseDetailPresenter(
      RecordCourseDetailContract.Model model,
      RecordCourseDetailContract.View rootView) {
    // mErrorHandler is left null here, so the caller has to inject it before any request.
    return new RecordCourseDetailPresenter(model, rootView);
  }
}
