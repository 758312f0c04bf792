/*
 * Writes the error handler and the Application into an existing SignInPresenter. injectMembers
 * takes one value from each stored provider. The two static methods set one field each from a
 * given value, and the factory calls those directly.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignInPresenter_MembersInjector implements MembersInjector<SignInPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public SignInPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SignInPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new SignInPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SignInPresenter instance) {
    // Each provider is read once per injected instance; the two writes do not depend on each
    // other.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(SignInPresenter instance, RxErrorHandler mErrorHandler) {
    // Direct field write, so the presenter's field must stay visible to this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SignInPresenter instance, Application mApplication) {
    // Overwrites any Application already set on the instance.
    instance.mApplication = mApplication;
  }
}
