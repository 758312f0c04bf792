/*
 * Produces PlatformCommentPresenter objects: get builds one through its constructor from a model
 * and a view, then completes it with four field assignments delegated to
 * PlatformCommentPresenter_MembersInjector. The providers are stored once when the factory is made
 * and read afresh on each get, so no presenter is shared between calls. The static
 * newPlatformCommentPresenter constructs without the field assignments.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlatformCommentPresenter_Factory implements Factory<PlatformCommentPresenter> {
  private final Provider<PlatformCommentContract.Model> modelProvider;

  private final Provider<PlatformCommentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public PlatformCommentPresenter_Factory(
      Provider<PlatformCommentContract.Model> modelProvider,
      Provider<PlatformCommentContract.View> rootViewProvider,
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
  public PlatformCommentPresenter get() {
    // The model provider is queried before the view provider, per Java's left-to-right argument
    // order. Inside the constructor the four injected fields have not been assigned yet.
    PlatformCommentPresenter instance = new PlatformCommentPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // These assignments need the finished instance, so they come after the constructor. Each
    // provider's result is stored as is, with no null check.
    PlatformCommentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PlatformCommentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PlatformCommentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PlatformCommentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<PlatformCommentPresenter> create(
      Provider<PlatformCommentContract.Model> modelProvider,
      Provider<PlatformCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new PlatformCommentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link PlatformCommentPresenter#PlatformCommentPresenter(PlatformCommentContract.Model, PlatformCommentContract.View)}
   */
  public static PlatformCommentPresenter newPlatformCommentPresenter(
      PlatformCommentContract.Model model,
      PlatformCommentContract.View rootView) {
    // The result has no error handler, app manager, image loader or application set. A caller
    // relying on them must assign them itself.
    return new PlatformCommentPresenter(model, rootView);
  }
}
