/*
 * Sets the presenter's error handler from a provider. injectMembers reads the provider each time
 * it runs, and the static method is what the factory calls after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordCourseCommentPresenter_MembersInjector implements MembersInjector<RecordCourseCommentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RecordCourseCommentPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<RecordCourseCommentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RecordCourseCommentPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RecordCourseCommentPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      RecordCourseCommentPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct field write; this works only because the class shares the presenter's package.
    instance.mErrorHandler = mErrorHandler;
  }
}
