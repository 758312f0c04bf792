/*
 * Creates PlatformCommentDetailPresenter objects by first calling the two-argument constructor
 * with a model and a view, then filling four fields through
 * PlatformCommentDetailPresenter_MembersInjector's static setters. The six providers are kept for
 * the factory's lifetime and each is queried once per get call, so every get returns a separate,
 * newly built presenter. newPlatformCommentDetailPresenter offers construction alone, without the
 * field step.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlatformCommentDetailPresenter_Factory implements Factory<PlatformCommentDetailPresenter> {
  private final Provider<PlatformCommentDetailContract.Model> modelProvider;

  private final Provider<PlatformCommentDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public PlatformCommentDetailPresenter_Factory(
      Provider<PlatformCommentDetailContract.Model> modelProvider,
      Provider<PlatformCommentDetailContract.View> rootViewProvider,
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
  public PlatformCommentDetailPresenter get() {
    // Arguments are evaluated left to right, so the model provider is called before the view
    // provider. The constructor therefore runs while the error handler, app manager, image loader
    // and application are still unset.
    PlatformCommentDetailPresenter instance = new PlatformCommentDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Field injection must follow construction because it needs a live instance. The four setters
    // run in the same order as in the injector's injectMembers, and a null provider value is
    // stored unchanged.
    PlatformCommentDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PlatformCommentDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PlatformCommentDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PlatformCommentDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<PlatformCommentDetailPresenter> create(
      Provider<PlatformCommentDetailContract.Model> modelProvider,
      Provider<PlatformCommentDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new PlatformCommentDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link PlatformCommentDetailPresenter#PlatformCommentDetailPresenter(PlatformCommentDetailContract.Model, PlatformCommentDetailContract.View)}
   */
  public static PlatformCommentDetailPresenter newPlatformCommentDetailPresenter(
      PlatformCommentDetailContract.Model model,
      PlatformCommentDetailContract.View rootView) {
    // This returns a presenter whose four injected fields are left at their defaults. Code that
    // needs them must set them afterwards, for instance with the matching static inject methods.
    return new PlatformCommentDetailPresenter(model, rootView);
  }
}
