/*
 * Sets the RxErrorHandler field of an existing ShoppingCarPresenter, from the stored provider in
 * injectMembers or from a given value in the static method that the factory calls.
 */
package com.alnolio.pitaya.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShoppingCarPresenter_MembersInjector implements MembersInjector<ShoppingCarPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ShoppingCarPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ShoppingCarPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ShoppingCarPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ShoppingCarPresenter instance) {
    // Reads the provider once for each injected instance.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      ShoppingCarPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A plain field write, so the field must remain visible within this package.
    instance.mErrorHandler = mErrorHandler;
  }
}
