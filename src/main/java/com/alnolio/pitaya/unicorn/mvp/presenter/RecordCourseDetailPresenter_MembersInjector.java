/*
 * Sets the presenter's error handler field from a provider. injectMembers fetches a value per
 * call, and the static setter lets the factory pass in one it already holds.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordCourseDetailPresenter_MembersInjector implements MembersInjector<RecordCourseDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RecordCourseDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<RecordCourseDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RecordCourseDetailPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RecordCourseDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      RecordCourseDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes the package-private field directly, so this class must stay in the same package as
    // the presenter.
    instance.mErrorHandler = mErrorHandler;
  }
}
