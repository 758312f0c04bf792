/*
 * Produces a SurveyPresenter by calling its constructor with the model and view, then setting its
 * four injected fields through the static setters of SurveyPresenter_MembersInjector. Every get
 * call reads all six providers again and returns a new presenter. The static newSurveyPresenter
 * runs only the constructor step.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.SurveyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SurveyPresenter_Factory implements Factory<SurveyPresenter> {
  /**
   * The first two providers go to the constructor; the last four are used only for field injection
   * after it.
   */
  private final Provider<SurveyContract.Model> modelProvider;

  private final Provider<SurveyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public SurveyPresenter_Factory(
      Provider<SurveyContract.Model> modelProvider,
      Provider<SurveyContract.View> rootViewProvider,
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
  public SurveyPresenter get() {
    // The fields are set only after this constructor returns, so the constructor cannot rely on
    // mErrorHandler, mAppManager, mImageLoader or mApplication.
    SurveyPresenter instance = new SurveyPresenter(modelProvider.get(), rootViewProvider.get());
    // The four setters are independent single-field writes; all must finish before returning,
    // since listSurvey hands mErrorHandler to its subscriber.
    SurveyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SurveyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SurveyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SurveyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that wraps the given providers in a new factory.
   */
  public static Factory<SurveyPresenter> create(
      Provider<SurveyContract.Model> modelProvider,
      Provider<SurveyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new SurveyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link SurveyPresenter#SurveyPresenter(SurveyContract.Model, SurveyContract.View)}
   */
  public static SurveyPresenter newSurveyPresenter(
      SurveyContract.Model model,
      SurveyContract.View rootView) {
    // No field injection happens here, so the four injected fields stay null until something else
    // sets them.
    return new SurveyPresenter(model, rootView);
  }
}
