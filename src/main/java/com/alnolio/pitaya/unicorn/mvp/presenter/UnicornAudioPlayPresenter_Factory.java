/*
 * Assembles an UnicornAudioPlayPresenter in two stages: the constructor takes the model and view,
 * then the error handler, app manager, image loader and application are written through
 * UnicornAudioPlayPresenter_MembersInjector's static setters. All six providers are held from
 * construction and read afresh on each get call, so every call returns a new presenter.
 * newUnicornAudioPlayPresenter runs only the first stage.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.UnicornAudioPlayContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnicornAudioPlayPresenter_Factory implements Factory<UnicornAudioPlayPresenter> {
  /**
   * These two providers supply constructor arguments; the remaining four supply fields written
   * after construction.
   */
  private final Provider<UnicornAudioPlayContract.Model> modelProvider;

  private final Provider<UnicornAudioPlayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public UnicornAudioPlayPresenter_Factory(
      Provider<UnicornAudioPlayContract.Model> modelProvider,
      Provider<UnicornAudioPlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UnicornAudioPlayPresenter get() {
    // The four injected fields are written only after this constructor returns, so they are still
    // null inside it.
    UnicornAudioPlayPresenter instance = new UnicornAudioPlayPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Each setter writes a single field, so these four calls may run in any order, but all must
    // run before the instance is returned or the presenter keeps null references.
    UnicornAudioPlayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UnicornAudioPlayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    UnicornAudioPlayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UnicornAudioPlayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; every call wraps the given providers in a new factory.
   */
  public static Factory<UnicornAudioPlayPresenter> create(
      Provider<UnicornAudioPlayContract.Model> modelProvider,
      Provider<UnicornAudioPlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    // Argument order must match the constructor's parameter order, since all six are Provider
    // types and a swap could still compile if the type parameters lined up.
    return new UnicornAudioPlayPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link UnicornAudioPlayPresenter#UnicornAudioPlayPresenter(UnicornAudioPlayContract.Model, UnicornAudioPlayContract.View)}
   */
  public static UnicornAudioPlayPresenter newUnicornAudioPlayPresenter(
      UnicornAudioPlayContract.Model model,
      UnicornAudioPlayContract.View rootView) {
    // No field injection takes place, so the caller must set the four fields itself if the
    // presenter needs them.
    return new UnicornAudioPlayPresenter(model, rootView);
  }
}
