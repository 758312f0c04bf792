/*
 * Assigns the error handler field of an existing TradeFragmentPresenter. injectMembers resolves
 * the provider and calls the static injectMErrorHandler, which TradeFragmentPresenter_Factory also
 * calls right after construction.
 */
package com.alnolio.pitaya.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradeFragmentPresenter_MembersInjector implements MembersInjector<TradeFragmentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public TradeFragmentPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<TradeFragmentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new TradeFragmentPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(TradeFragmentPresenter instance) {
    // The provider is resolved per call, so a repeated injection overwrites the earlier handler.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      TradeFragmentPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct field write that requires this class to share the presenter's package.
    instance.mErrorHandler = mErrorHandler;
  }
}
