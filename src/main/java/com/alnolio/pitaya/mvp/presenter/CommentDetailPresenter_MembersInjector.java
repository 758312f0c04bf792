/*
 * Sets the RxErrorHandler field of an existing CommentDetailPresenter. injectMembers reads the
 * provider once per call, and CommentDetailPresenter_Factory calls the static injectMErrorHandler
 * directly after construction.
 */
package com.alnolio.pitaya.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentDetailPresenter_MembersInjector implements MembersInjector<CommentDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CommentDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CommentDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CommentDetailPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CommentDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      CommentDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A direct field write with no null check, so the provider's value is stored as is.
    instance.mErrorHandler = mErrorHandler;
  }
}
