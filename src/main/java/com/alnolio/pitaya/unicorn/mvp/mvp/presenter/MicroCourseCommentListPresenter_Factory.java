/*
 * Creates MicroCourseCommentListPresenter instances for dependency injection. get builds the
 * presenter from a model and a view taken from their providers. It then sets the error handler,
 * application, image loader and app manager through the members injector's static setters, in that
 * order. The presenter therefore has those four fields only after get returns, and its constructor
 * cannot rely on them. newMicroCourseCommentListPresenter offers the constructor-only path.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.mvp.contract.MicroCourseCommentListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MicroCourseCommentListPresenter_Factory implements Factory<MicroCourseCommentListPresenter> {
  private final Provider<MicroCourseCommentListContract.Model> modelProvider;

  private final Provider<MicroCourseCommentListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public MicroCourseCommentListPresenter_Factory(
      Provider<MicroCourseCommentListContract.Model> modelProvider,
      Provider<MicroCourseCommentListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MicroCourseCommentListPresenter get() {
    // Model and view go into the constructor, and a new presenter is made on every get, even when
    // the providers return shared objects.
    MicroCourseCommentListPresenter instance = new MicroCourseCommentListPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // These four setters run on the already constructed instance; skipping one leaves that field
    // unset by this factory.
    MicroCourseCommentListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MicroCourseCommentListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MicroCourseCommentListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MicroCourseCommentListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the six providers in a new factory; it resolves nothing itself.
   */
  public static Factory<MicroCourseCommentListPresenter> create(
      Provider<MicroCourseCommentListContract.Model> modelProvider,
      Provider<MicroCourseCommentListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MicroCourseCommentListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Proxies {@link MicroCourseCommentListPresenter#MicroCourseCommentListPresenter(MicroCourseCommentListContract.Model, MicroCourseCommentListContract.View)}
   */
  public static MicroCourseCommentListPresenter newMicroCourseCommentListPresenter(
      MicroCourseCommentListContract.Model model,
      MicroCourseCommentListContract.View rootView) {
    // Skips field injection, so the error handler, application, image loader and app manager are
    // left to the caller.
    return new MicroCourseCommentListPresenter(model, rootView);
  }
}
