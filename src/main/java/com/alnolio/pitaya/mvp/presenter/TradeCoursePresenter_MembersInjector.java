/*
 * Sets the error handler field of an existing TradeCoursePresenter. injectMembers resolves the
 * provider and delegates to the static injectMErrorHandler, which TradeCoursePresenter_Factory
 * also calls right after construction.
 */
package com.alnolio.pitaya.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradeCoursePresenter_MembersInjector implements MembersInjector<TradeCoursePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public TradeCoursePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<TradeCoursePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new TradeCoursePresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(TradeCoursePresenter instance) {
    // Resolves the provider on every call, so injecting the same presenter twice replaces its
    // handler.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      TradeCoursePresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct write to the package-visible field. A null argument is stored as is.
    instance.mErrorHandler = mErrorHandler;
  }
}
