/*
 * Fills the field-injected RxErrorHandler of an OrderDetailPresenter that already exists.
 * injectMembers takes the value from the stored provider. The static injectMErrorHandler takes it
 * from the caller, and OrderDetailPresenter_Factory uses that method.
 */
package com.alnolio.pitaya.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenter_MembersInjector implements MembersInjector<OrderDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public OrderDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<OrderDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new OrderDetailPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      OrderDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes the field directly, so mErrorHandler in OrderDetailPresenter cannot be private.
    instance.mErrorHandler = mErrorHandler;
  }
}
