/*
 * Builds a JobMapPresenter each time get() is called. The model and root view go through the
 * presenter's constructor, and then the error handler, application, image loader and app manager
 * are set as fields through JobMapPresenter_MembersInjector's static methods. The six providers
 * are fixed at construction and read afresh on every get(), so whether two presenters share a
 * dependency depends on how each provider is bound.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.JobMapContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JobMapPresenter_Factory implements Factory<JobMapPresenter> {
  private final Provider<JobMapContract.Model> modelProvider;

  private final Provider<JobMapContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public JobMapPresenter_Factory(
      Provider<JobMapContract.Model> modelProvider,
      Provider<JobMapContract.View> rootViewProvider,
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

  /**
   * Construction comes first and field injection second. The presenter's constructor therefore
   * runs while mErrorHandler, mApplication, mImageLoader and mAppManager are still null and must
   * not rely on them. If any provider throws, the exception leaves get() and no presenter is
   * returned.
   */
  @Override
  public JobMapPresenter get() {
    JobMapPresenter instance = new JobMapPresenter(modelProvider.get(), rootViewProvider.get());
    JobMapPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    JobMapPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    JobMapPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    JobMapPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that returns the Factory interface type and caches
   * nothing.
   */
  public static Factory<JobMapPresenter> create(
      Provider<JobMapContract.Model> modelProvider,
      Provider<JobMapContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new JobMapPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Proxies {@link JobMapPresenter#JobMapPresenter(JobMapContract.Model, JobMapContract.View)}
   */
  public static JobMapPresenter newJobMapPresenter(
      JobMapContract.Model model,
      JobMapContract.View rootView) {
    // Builds only through the constructor, so the four injected fields stay null until something
    // sets them, for example JobMapPresenter_MembersInjector.
    return new JobMapPresenter(model, rootView);
  }
}
