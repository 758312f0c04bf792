/*
 * Fills the one RxErrorHandler field of a PersonUtilPresenter that already exists, taking a fresh
 * value from the stored provider each time injectMembers runs. The static setter lets other code
 * assign the same field directly, without a provider.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonUtilPresenter_MembersInjector implements MembersInjector<PersonUtilPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PersonUtilPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PersonUtilPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PersonUtilPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PersonUtilPresenter instance) {
    // The provider is asked once per call, and whatever it returns, null included, is stored
    // without any check.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      PersonUtilPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
