/*
 * Creates PhoneLoginPresenter objects for dependency injection, holding one provider per
 * constructor argument. The providers stay unresolved until get() runs; then each supplies its
 * value in the constructor's parameter order. create wraps the constructor for static use.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.PhoneLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneLoginPresenter_Factory implements Factory<PhoneLoginPresenter> {
  private final Provider<PhoneLoginContract.Model> modelProvider;

  private final Provider<PhoneLoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers without calling them, so no dependency is requested yet.
   */
  public PhoneLoginPresenter_Factory(
      Provider<PhoneLoginContract.Model> modelProvider,
      Provider<PhoneLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Builds a fresh PhoneLoginPresenter on every call, asking each provider again. Keeping one
   * instance per activity scope is left to whoever holds the factory.
   */
  @Override
  public PhoneLoginPresenter get() {
    return new PhoneLoginPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor, with the result returned as the Factory interface type.
   */
  public static Factory<PhoneLoginPresenter> create(
      Provider<PhoneLoginContract.Model> modelProvider,
      Provider<PhoneLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PhoneLoginPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
