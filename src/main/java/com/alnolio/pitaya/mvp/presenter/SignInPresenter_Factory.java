/*
 * Creates SignInPresenter objects in two steps. The constructor receives the model and view. Then
 * the error handler and the Application are written into the presenter's fields through
 * SignInPresenter_MembersInjector. Both fields must be set before personalQrcode runs: the
 * subscriber uses the handler, and the success path uses the Application for the dp conversion.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.SignInContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  private final Provider<SignInContract.Model> modelProvider;

  private final Provider<SignInContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public SignInPresenter_Factory(
      Provider<SignInContract.Model> modelProvider,
      Provider<SignInContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SignInPresenter get() {
    SignInPresenter instance = new SignInPresenter(modelProvider.get(), rootViewProvider.get());
    // The two field writes are independent assignments, so their order does not matter, but both
    // must happen before the instance is returned.
    SignInPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SignInPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SignInPresenter> create(
      Provider<SignInContract.Model> modelProvider,
      Provider<SignInContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the four providers without calling them.
    return new SignInPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link SignInPresenter#SignInPresenter(SignInContract.Model, SignInContract.View)}
   */
  public static SignInPresenter newSignInPresenter(
      SignInContract.Model model,
      SignInContract.View rootView) {
    // Returns a presenter with neither field set; the caller must inject both before requesting a
    // QR code.
    return new SignInPresenter(model, rootView);
  }
}
