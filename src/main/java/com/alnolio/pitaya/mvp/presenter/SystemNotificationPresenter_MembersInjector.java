/*
 * Assigns the RxErrorHandler field of an already constructed SystemNotificationPresenter.
 * injectMembers takes a handler from the provider and calls the static injectMErrorHandler, which
 * SystemNotificationPresenter_Factory also calls directly right after the constructor.
 */
package com.alnolio.pitaya.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemNotificationPresenter_MembersInjector implements MembersInjector<SystemNotificationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SystemNotificationPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SystemNotificationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SystemNotificationPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SystemNotificationPresenter instance) {
    // The provider is asked on every call, so injecting the same presenter twice replaces its
    // handler.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      SystemNotificationPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes the package-visible field directly. This only compiles because this class shares the
    // presenter's package.
    instance.mErrorHandler = mErrorHandler;
  }
}
