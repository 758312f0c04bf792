/*
 * Creates MicroCommentDetailPresenter objects for Dagger. The model and view go through the
 * two-argument constructor. Afterwards MicroCommentDetailPresenter_MembersInjector writes the app
 * manager, application, error handler and image loader into the presenter. The six Providers are
 * stored when the factory is built, and each is asked for one value per get() call.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.MicroCommentDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MicroCommentDetailPresenter_Factory implements Factory<MicroCommentDetailPresenter> {
  private final Provider<MicroCommentDetailContract.Model> modelProvider;

  private final Provider<MicroCommentDetailContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * Here the app manager and application come before the error handler and image loader, unlike
   * the other presenter factories in this package. create() uses the same order, so callers must
   * match it.
   */
  public MicroCommentDetailPresenter_Factory(
      Provider<MicroCommentDetailContract.Model> modelProvider,
      Provider<MicroCommentDetailContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public MicroCommentDetailPresenter get() {
    // A new presenter per call; its four injected fields are still unset while its constructor
    // runs.
    MicroCommentDetailPresenter instance = new MicroCommentDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Each setter targets a different field, so this order only decides which provider is queried
    // first, not the final state.
    MicroCommentDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MicroCommentDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MicroCommentDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MicroCommentDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static Factory<MicroCommentDetailPresenter> create(
      Provider<MicroCommentDetailContract.Model> modelProvider,
      Provider<MicroCommentDetailContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new MicroCommentDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mErrorHandlerProvider,
        mImageLoaderProvider);
  }

  /**
   * Proxies {@link MicroCommentDetailPresenter#MicroCommentDetailPresenter(MicroCommentDetailContract.Model, MicroCommentDetailContract.View)}
   */
  public static MicroCommentDetailPresenter newMicroCommentDetailPresenter(
      MicroCommentDetailContract.Model model,
      MicroCommentDetailContract.View rootView) {
    // No field injection happens here; the caller must set the four fields itself, for example
    // through the setters of MicroCommentDetailPresenter_MembersInjector.
    return new MicroCommentDetailPresenter(model, rootView);
  }
}
