/*
 * Sets the error-handler field on an UpdateUserInfoPresenter that already exists. injectMembers
 * takes a value from the provider and hands it to the static injectMErrorHandler. The factory also
 * calls that static method directly after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateUserInfoPresenter_MembersInjector implements MembersInjector<UpdateUserInfoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public UpdateUserInfoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<UpdateUserInfoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new UpdateUserInfoPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(UpdateUserInfoPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      UpdateUserInfoPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Stores the given handler as it is, null included, and replaces any earlier value.
    instance.mErrorHandler = mErrorHandler;
  }
}
