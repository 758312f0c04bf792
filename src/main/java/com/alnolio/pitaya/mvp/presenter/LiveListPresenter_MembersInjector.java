/*
 * Writes the error handler from its provider into an existing LiveListPresenter's field. The
 * static setter is the same one LiveListPresenter_Factory calls after construction, and the field
 * must be visible in this package for the direct assignment.
 */
package com.alnolio.pitaya.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveListPresenter_MembersInjector implements MembersInjector<LiveListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LiveListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<LiveListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LiveListPresenter_MembersInjector(mErrorHandlerProvider);
  }

  /**
   * Fetches a fresh value on every call and overwrites the field.
   */
  @Override
  public void injectMembers(LiveListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(LiveListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
