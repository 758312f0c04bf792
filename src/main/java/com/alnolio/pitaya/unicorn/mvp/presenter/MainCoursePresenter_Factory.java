/*
 * Produces MainCoursePresenter objects for Dagger. It calls the two-argument constructor with the
 * model and view, then assigns the four @Inject fields through the static setters of
 * MainCoursePresenter_MembersInjector. Each of the six dependencies is held as a Provider and
 * resolved only when get() runs, with one get() per provider per presenter.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.MainCourseContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainCoursePresenter_Factory implements Factory<MainCoursePresenter> {
  private final Provider<MainCourseContract.Model> modelProvider;

  private final Provider<MainCourseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers; their order matches create().
   */
  public MainCoursePresenter_Factory(
      Provider<MainCourseContract.Model> modelProvider,
      Provider<MainCourseContract.View> rootViewProvider,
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
  public MainCoursePresenter get() {
    // Each call creates a separate presenter with its own mPage counter starting at 1.
    MainCoursePresenter instance = new MainCoursePresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Field injection comes after construction, so the constructor, which only calls
    // BasePresenter, sees these fields unset. They must be set before listMainCourse runs, because
    // it hands mErrorHandler to its CloudSubscriber.
    MainCoursePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MainCoursePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MainCoursePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MainCoursePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor with identical parameters.
   */
  public static Factory<MainCoursePresenter> create(
      Provider<MainCourseContract.Model> modelProvider,
      Provider<MainCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new MainCoursePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link MainCoursePresenter#MainCoursePresenter(MainCourseContract.Model, MainCourseContract.View)}
   */
  public static MainCoursePresenter newMainCoursePresenter(
      MainCourseContract.Model model,
      MainCourseContract.View rootView) {
    // Constructs without field injection, so mErrorHandler, mAppManager, mImageLoader and
    // mApplication stay null until they are set separately.
    return new MainCoursePresenter(model, rootView);
  }
}
