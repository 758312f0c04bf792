/*
 * Sets the error handler field of an existing CompanyNoticeListPresenter, fetching it from the
 * provider each time injectMembers runs.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyNoticeListPresenter_MembersInjector implements MembersInjector<CompanyNoticeListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CompanyNoticeListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CompanyNoticeListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CompanyNoticeListPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CompanyNoticeListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * CompanyNoticeListPresenter_Factory also calls this right after construction; it assigns the
   * package-visible field directly, replacing any earlier value.
   */
  public static void injectMErrorHandler(
      CompanyNoticeListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
