/*
 * Builds a QAAnswerDetailPresenter from its model and view, then sets its mErrorHandler,
 * mAppManager, mImageLoader and mApplication fields through
 * QAAnswerDetailPresenter_MembersInjector's static setters. The six providers are stored at
 * construction and resolved only inside get(), which makes a new presenter on every call.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.QAAnswerDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QAAnswerDetailPresenter_Factory implements Factory<QAAnswerDetailPresenter> {
  private final Provider<QAAnswerDetailContract.Model> modelProvider;

  private final Provider<QAAnswerDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers without calling any of them, so resolution happens at each get().
   */
  public QAAnswerDetailPresenter_Factory(
      Provider<QAAnswerDetailContract.Model> modelProvider,
      Provider<QAAnswerDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    // The fields are final, so one factory always uses the same six providers.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QAAnswerDetailPresenter get() {
    // Model and view go in through the constructor; the four other dependencies are assigned after
    // it returns, so they are null during construction.
    QAAnswerDetailPresenter instance = new QAAnswerDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    QAAnswerDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QAAnswerDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    QAAnswerDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    QAAnswerDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Returned only after all four fields are filled.
    return instance;
  }

  public static Factory<QAAnswerDetailPresenter> create(
      Provider<QAAnswerDetailContract.Model> modelProvider,
      Provider<QAAnswerDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    // Equivalent to the constructor; no provider is resolved here.
    return new QAAnswerDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link QAAnswerDetailPresenter#QAAnswerDetailPresenter(QAAnswerDetailContract.Model, QAAnswerDetailContract.View)}
   */
  public static QAAnswerDetailPresenter newQAAnswerDetailPresenter(
      QAAnswerDetailContract.Model model,
      QAAnswerDetailContract.View rootView) {
    // Only constructor injection happens here; the four fields stay unset until
    // QAAnswerDetailPresenter_MembersInjector.injectMembers or its static setters are applied.
    return new QAAnswerDetailPresenter(model, rootView);
  }
}
