/*
 * Sets the error handler field of an existing RechargeRecordPresenter. It does so either from the
 * stored provider through injectMembers or directly through the static injectMErrorHandler, which
 * RechargeRecordPresenter_Factory also uses.
 */
package com.alnolio.pitaya.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargeRecordPresenter_MembersInjector implements MembersInjector<RechargeRecordPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RechargeRecordPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<RechargeRecordPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RechargeRecordPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RechargeRecordPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      RechargeRecordPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes the package-visible field directly; calling it again simply replaces the previous
    // handler.
    instance.mErrorHandler = mErrorHandler;
  }
}
