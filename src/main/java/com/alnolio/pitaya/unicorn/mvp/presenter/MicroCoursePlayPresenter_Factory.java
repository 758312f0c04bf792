/*
 * Builds MicroCoursePlayPresenter objects in two steps. get() resolves the model and view
 * providers for the constructor. It then pulls the four framework objects and assigns them through
 * the static setters of MicroCoursePlayPresenter_MembersInjector. create() wraps the six providers
 * into a factory, and newMicroCoursePlayPresenter runs only the constructor.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.MicroCoursePlayContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MicroCoursePlayPresenter_Factory implements Factory<MicroCoursePlayPresenter> {
  private final Provider<MicroCoursePlayContract.Model> modelProvider;

  private final Provider<MicroCoursePlayContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * Keeps all six providers unresolved until get(). The first two feed the constructor and the
   * other four feed field injection.
   */
  public MicroCoursePlayPresenter_Factory(
      Provider<MicroCoursePlayContract.Model> modelProvider,
      Provider<MicroCoursePlayContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Each call constructs a new presenter. Field injection has to come after construction because
   * the setters need an instance. So this factory has not set mAppManager, mApplication,
   * mErrorHandler or mImageLoader while the constructor runs.
   */
  @Override
  public MicroCoursePlayPresenter get() {
    MicroCoursePlayPresenter instance = new MicroCoursePlayPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    MicroCoursePlayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MicroCoursePlayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MicroCoursePlayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MicroCoursePlayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Returns the factory under the Factory interface, so callers depend only on get().
   */
  public static Factory<MicroCoursePlayPresenter> create(
      Provider<MicroCoursePlayContract.Model> modelProvider,
      Provider<MicroCoursePlayContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new MicroCoursePlayPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mErrorHandlerProvider,
        mImageLoaderProvider);
  }

  /**
   * Proxies {@link MicroCoursePlayPresenter#MicroCoursePlayPresenter(MicroCoursePlayContract.Model, MicroCoursePlayContract.View)}
   */
  public static MicroCoursePlayPresenter newMicroCoursePlayPresenter(
      MicroCoursePlayContract.Model model,
      MicroCoursePlayContract.View rootView) {
    // Skips field injection. A presenter built here has none of the four framework objects set
    // from this factory until something runs the MembersInjector on it.
    return new MicroCoursePlayPresenter(model, rootView);
  }
}
