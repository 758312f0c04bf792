/*
 * Builds SearchMainCoursePresenter instances for Dagger. get() calls the two-argument constructor
 * with the model and view from their providers. It then sets the error handler, application, image
 * loader and app manager fields, in that order, through the static helpers of
 * SearchMainCoursePresenter_MembersInjector. The six providers are fixed at construction and each
 * is queried once per get(); this class does no caching, so every get() returns a new presenter.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.SearchMainCourseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchMainCoursePresenter_Factory implements Factory<SearchMainCoursePresenter> {
  private final Provider<SearchMainCourseContract.Model> modelProvider;
  private final Provider<SearchMainCourseContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public SearchMainCoursePresenter_Factory(
      Provider<SearchMainCourseContract.Model> modelProvider,
      Provider<SearchMainCourseContract.View> rootViewProvider,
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
   * Field injection has to follow construction because those four fields are not constructor
   * parameters, so the presenter is fully populated only when get() returns.
   */
  @Override
  public SearchMainCoursePresenter get() {
    SearchMainCoursePresenter result =
        newSearchMainCoursePresenter(modelProvider.get(), rootViewProvider.get());
    SearchMainCoursePresenter_MembersInjector.injectMErrorHandler(
        result, mErrorHandlerProvider.get());
    SearchMainCoursePresenter_MembersInjector.injectMApplication(
        result, mApplicationProvider.get());
    SearchMainCoursePresenter_MembersInjector.injectMImageLoader(
        result, mImageLoaderProvider.get());
    SearchMainCoursePresenter_MembersInjector.injectMAppManager(result, mAppManagerProvider.get());
    return result;
  }

  /**
   * Static entry point that only wraps the six providers; nothing is resolved until get() is
   * called.
   */
  public static Factory<SearchMainCoursePresenter> create(
      Provider<SearchMainCourseContract.Model> modelProvider,
      Provider<SearchMainCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchMainCoursePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs the presenter without field injection. Anyone calling it directly must set the four
   * injected fields themselves, for example through the members injector.
   */
  public static SearchMainCoursePresenter newSearchMainCoursePresenter(
      SearchMainCourseContract.Model model, SearchMainCourseContract.View rootView) {
    return new SearchMainCoursePresenter(model, rootView);
  }
}
