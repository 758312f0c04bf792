/*
 * Sets the single injected field of an ExchangeCodePresenter that already exists: injectMembers
 * reads a handler from the provider and stores it through injectMErrorHandler.
 * ExchangeCodePresenter_Factory also calls that static method.
 */
package com.alnolio.pitaya.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExchangeCodePresenter_MembersInjector implements MembersInjector<ExchangeCodePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ExchangeCodePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ExchangeCodePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ExchangeCodePresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ExchangeCodePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      ExchangeCodePresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is a direct write to a package-private field, so this class has to stay in the
    // presenter's package.
    instance.mErrorHandler = mErrorHandler;
  }
}
