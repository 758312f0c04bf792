/*
 * Builds RecordCourseCommentPresenter instances. get() calls the constructor with the model and
 * the view from their providers, then sets mErrorHandler through the members injector. Each get()
 * returns a new presenter. create() stores the three providers, and the static proxy constructs
 * without the error handler.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseCommentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordCourseCommentPresenter_Factory implements Factory<RecordCourseCommentPresenter> {
  private final Provider<RecordCourseCommentContract.Model> modelProvider;

  private final Provider<RecordCourseCommentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RecordCourseCommentPresenter_Factory(
      Provider<RecordCourseCommentContract.Model> modelProvider,
      Provider<RecordCourseCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public RecordCourseCommentPresenter get() {
    // mErrorHandler is null from here until the injector call below sets it.
    RecordCourseCommentPresenter instance = new RecordCourseCommentPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    RecordCourseCommentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * No provider is called here; they are read only in get().
   */
  public static Factory<RecordCourseCommentPresenter> create(
      Provider<RecordCourseCommentContract.Model> modelProvider,
      Provider<RecordCourseCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RecordCourseCommentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider);
  }

  /**
   * Proxies {@link RecordCourseCommentPresenter#RecordCourseCommentPresenter(RecordCourseCommentContract.Model, RecordCourseCommentContract.View)}
   */
  public static RecordCourseCommentPresenter newRecordCourseCommentPresenter(
      RecordCourseCommentContract.Model model,
      RecordCourseCommentContract.View rootView) {
    // This path skips the error handler, so the caller must set it before the presenter makes
    // requests.
    return new RecordCourseCommentPresenter(model, rootView);
  }
}
