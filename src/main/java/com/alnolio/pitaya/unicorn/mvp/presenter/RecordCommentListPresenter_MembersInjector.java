/*
 * Fills the presenter's injected error handler field from a provider. injectMembers fetches a
 * value on each call, and the static injectMErrorHandler lets the factory set a value it already
 * holds.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordCommentListPresenter_MembersInjector implements MembersInjector<RecordCommentListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RecordCommentListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<RecordCommentListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RecordCommentListPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RecordCommentListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      RecordCommentListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The field is package-private, so this class has to stay in the presenter's package.
    instance.mErrorHandler = mErrorHandler;
  }
}
