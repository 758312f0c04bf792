/*
 * Sets the RxErrorHandler field of an existing UnicornOnlinePlayPresenter. The static setter is
 * shared with UnicornOnlinePlayPresenter_Factory, which calls it after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnicornOnlinePlayPresenter_MembersInjector implements MembersInjector<UnicornOnlinePlayPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public UnicornOnlinePlayPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<UnicornOnlinePlayPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new UnicornOnlinePlayPresenter_MembersInjector(mErrorHandlerProvider);
  }

  /**
   * A repeated call fetches a fresh handler and overwrites the current one.
   */
  @Override
  public void injectMembers(UnicornOnlinePlayPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      UnicornOnlinePlayPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
