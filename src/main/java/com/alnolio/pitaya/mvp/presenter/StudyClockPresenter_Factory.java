/*
 * Creates StudyClockPresenter objects in two steps. The constructor receives only the model and
 * view. Five fields (error handler, app manager, image loader, Application and WeChat API) are
 * then written through StudyClockPresenter_MembersInjector's static setters. Each get() returns a
 * new presenter and reads all seven providers once. The WeChat setter is injectMIwxapi, matching
 * the field name mIwxapi, not injectMIWXAPI as in the special-column presenters.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.StudyClockContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyClockPresenter_Factory implements Factory<StudyClockPresenter> {
  private final Provider<StudyClockContract.Model> modelProvider;

  private final Provider<StudyClockContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Supplies the AppManager field, which SplashPresenter instead receives through its constructor.
   */
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Feeds the field mIwxapi; note the lowercase spelling when renaming or searching.
   */
  private final Provider<IWXAPI> mIwxapiProvider;

  public StudyClockPresenter_Factory(
      Provider<StudyClockContract.Model> modelProvider,
      Provider<StudyClockContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mIwxapiProvider = mIwxapiProvider;
  }

  @Override
  public StudyClockPresenter get() {
    // Only two constructor arguments; the five remaining dependencies are set on the built object
    // below.
    StudyClockPresenter instance = new StudyClockPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Each setter writes a separate field, so their order does not affect the result.
    StudyClockPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyClockPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    StudyClockPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyClockPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyClockPresenter_MembersInjector.injectMIwxapi(instance, mIwxapiProvider.get());
    return instance;
  }

  public static Factory<StudyClockPresenter> create(
      Provider<StudyClockContract.Model> modelProvider,
      Provider<StudyClockContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    // Stores the seven providers without reading any of them.
    return new StudyClockPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider,
        mIwxapiProvider);
  }

  /**
   * Proxies {@link StudyClockPresenter#StudyClockPresenter(StudyClockContract.Model, StudyClockContract.View)}
   */
  public static StudyClockPresenter newStudyClockPresenter(
      StudyClockContract.Model model,
      StudyClockContract.View rootView) {
    // Skips all five injected fields; the caller must fill them if the presenter needs them.
    return new StudyClockPresenter(model, rootView);
  }
}
