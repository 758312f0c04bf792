/*
 * Builds a StudyRecordPresenter in two steps. First the constructor receives the model and view.
 * Then the error handler, app manager, image loader and application are set through the static
 * setters of StudyRecordPresenter_MembersInjector. The six providers are stored once and read
 * again on every get call, while newStudyRecordPresenter performs only the first step.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.StudyRecordContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyRecordPresenter_Factory implements Factory<StudyRecordPresenter> {
  /**
   * Model and view feed the constructor; the other four providers feed fields that are set after
   * it returns.
   */
  private final Provider<StudyRecordContract.Model> modelProvider;

  private final Provider<StudyRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyRecordPresenter_Factory(
      Provider<StudyRecordContract.Model> modelProvider,
      Provider<StudyRecordContract.View> rootViewProvider,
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
  public StudyRecordPresenter get() {
    // The constructor runs before any field is set, so code inside it still sees the four injected
    // fields as null.
    StudyRecordPresenter instance = new StudyRecordPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Each setter writes one field, so these four lines may run in any order. All must run before
    // the instance is returned, or the presenter keeps nulls.
    StudyRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    StudyRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; each call builds a new factory around the same six
   * providers.
   */
  public static Factory<StudyRecordPresenter> create(
      Provider<StudyRecordContract.Model> modelProvider,
      Provider<StudyRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link StudyRecordPresenter#StudyRecordPresenter(StudyRecordContract.Model, StudyRecordContract.View)}
   */
  public static StudyRecordPresenter newStudyRecordPresenter(
      StudyRecordContract.Model model,
      StudyRecordContract.View rootView) {
    // Skips field injection, so a presenter made here has its error handler, app manager, image
    // loader and application unset until the static setters or a members injector fill them.
    return new StudyRecordPresenter(model, rootView);
  }
}
