/*
 * Writes the error handler into a UserReportPresenter that already exists. injectMembers takes a
 * value from the provider and delegates to the static injectMErrorHandler.
 * UserReportPresenter_Factory also uses that static method after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserReportPresenter_MembersInjector implements MembersInjector<UserReportPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public UserReportPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<UserReportPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new UserReportPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(UserReportPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      UserReportPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Stores the given value as it is, null included, and replaces any earlier handler.
    instance.mErrorHandler = mErrorHandler;
  }
}
