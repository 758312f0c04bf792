/*
 * Sets the RxErrorHandler field of an existing UpdatePasswordPresenter. The static setter is also
 * called by UpdatePasswordPresenter_Factory after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdatePasswordPresenter_MembersInjector implements MembersInjector<UpdatePasswordPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public UpdatePasswordPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<UpdatePasswordPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new UpdatePasswordPresenter_MembersInjector(mErrorHandlerProvider);
  }

  /**
   * Each call fetches a fresh handler and replaces any existing one.
   */
  @Override
  public void injectMembers(UpdatePasswordPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      UpdatePasswordPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
