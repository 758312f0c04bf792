/*
 * Builds StudyRankPresenter objects for Dagger. get() calls the constructor with a model and a
 * view from their providers, then sets the error handler, app manager, image loader and
 * application through StudyRankPresenter_MembersInjector's static setters. All six providers are
 * kept from construction and read on every get(). newStudyRankPresenter gives a presenter whose
 * injected fields were never set.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.StudyRankContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyRankPresenter_Factory implements Factory<StudyRankPresenter> {
  /**
   * None of the providers is checked; a null one fails only when get() calls it.
   */
  private final Provider<StudyRankContract.Model> modelProvider;

  private final Provider<StudyRankContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyRankPresenter_Factory(
      Provider<StudyRankContract.Model> modelProvider,
      Provider<StudyRankContract.View> rootViewProvider,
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
  public StudyRankPresenter get() {
    // The model is resolved before the view, and both before any of the four fields is written.
    StudyRankPresenter instance = new StudyRankPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Field setters run in the same order StudyRankPresenter_MembersInjector.injectMembers uses,
    // so both ways of injecting agree.
    StudyRankPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyRankPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    StudyRankPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // The application reference is set last; after this the presenter has all four fields its
    // onDestroy later clears.
    StudyRankPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<StudyRankPresenter> create(
      Provider<StudyRankContract.Model> modelProvider,
      Provider<StudyRankContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    // Keeps the providers unread until get() is called.
    return new StudyRankPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link StudyRankPresenter#StudyRankPresenter(StudyRankContract.Model, StudyRankContract.View)}
   */
  public static StudyRankPresenter newStudyRankPresenter(
      StudyRankContract.Model model,
      StudyRankContract.View rootView) {
    // Only the constructor runs, so the four fields onDestroy clears were never set on this
    // instance.
    return new StudyRankPresenter(model, rootView);
  }
}
