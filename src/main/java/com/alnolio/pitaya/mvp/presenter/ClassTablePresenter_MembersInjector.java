/*
 * Sets the RxErrorHandler field on an existing ClassTablePresenter. injectMembers reads the
 * provider once per call, and ClassTablePresenter_Factory uses the static injectMErrorHandler
 * directly.
 */
package com.alnolio.pitaya.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassTablePresenter_MembersInjector implements MembersInjector<ClassTablePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ClassTablePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ClassTablePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ClassTablePresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ClassTablePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      ClassTablePresenter instance,
      RxErrorHandler mErrorHandler) {
    // No null check is made; the value is written straight to the package-visible field.
    instance.mErrorHandler = mErrorHandler;
  }
}
