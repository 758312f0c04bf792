/*
 * Builds StudyHomePresenter objects for Dagger. Each get() call constructs the presenter from
 * fresh model and view lookups, then writes four fields through
 * StudyHomePresenter_MembersInjector's static setters: error handler, app manager, image loader
 * and application. The six providers are captured once and never replaced. newStudyHomePresenter
 * calls the presenter's constructor directly, skipping field injection.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.StudyHomeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyHomePresenter_Factory implements Factory<StudyHomePresenter> {
  /**
   * Fixed at construction; a new factory is needed to change any provider.
   */
  private final Provider<StudyHomeContract.Model> modelProvider;

  private final Provider<StudyHomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyHomePresenter_Factory(
      Provider<StudyHomeContract.Model> modelProvider,
      Provider<StudyHomeContract.View> rootViewProvider,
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
  public StudyHomePresenter get() {
    // Model and view come from their providers on every call, so whether two presenters share them
    // depends on how those providers are scoped.
    StudyHomePresenter instance = new StudyHomePresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Fields are written after construction in the order injectMembers uses, so both paths give
    // the same result.
    StudyHomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyHomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    StudyHomePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // The last of the four setters; once it runs, every injected field has been written.
    StudyHomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<StudyHomePresenter> create(
      Provider<StudyHomeContract.Model> modelProvider,
      Provider<StudyHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the six providers without calling any of them.
    return new StudyHomePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link StudyHomePresenter#StudyHomePresenter(StudyHomeContract.Model, StudyHomeContract.View)}
   */
  public static StudyHomePresenter newStudyHomePresenter(
      StudyHomeContract.Model model,
      StudyHomeContract.View rootView) {
    // The four injected fields stay untouched; the caller must set them if it needs them.
    return new StudyHomePresenter(model, rootView);
  }
}
