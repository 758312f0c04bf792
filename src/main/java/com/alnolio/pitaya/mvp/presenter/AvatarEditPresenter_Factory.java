/*
 * Supplies AvatarEditPresenter instances through the constructor alone. get() asks each of the
 * four providers (model, root view, error handler, application) once and passes the results in
 * that order. No field injection follows, so newAvatarEditPresenter() yields an equally complete
 * object. create() stores the providers for later get() calls.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.AvatarEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AvatarEditPresenter_Factory implements Factory<AvatarEditPresenter> {
  private final Provider<AvatarEditContract.Model> modelProvider;

  private final Provider<AvatarEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public AvatarEditPresenter_Factory(
      Provider<AvatarEditContract.Model> modelProvider,
      Provider<AvatarEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AvatarEditPresenter get() {
    // The argument order must match the constructor's parameters, so changing the constructor's
    // signature means changing this call, create() and newAvatarEditPresenter() to match.
    return new AvatarEditPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get());
  }

  public static Factory<AvatarEditPresenter> create(
      Provider<AvatarEditContract.Model> modelProvider,
      Provider<AvatarEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new AvatarEditPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider);
  }

  /**
   * Proxies {@link AvatarEditPresenter#AvatarEditPresenter(AvatarEditContract.Model, AvatarEditContract.View, RxErrorHandler, Application)}
   */
  public static AvatarEditPresenter newAvatarEditPresenter(
      AvatarEditContract.Model model,
      AvatarEditContract.View rootView,
      RxErrorHandler handler,
      Application application) {
    // The result is the same as from get(), except that the caller supplies each argument instead
    // of a provider.
    return new AvatarEditPresenter(model, rootView, handler, application);
  }
}
