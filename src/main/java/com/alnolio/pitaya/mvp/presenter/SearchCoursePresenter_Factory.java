/*
 * Builds SearchCoursePresenter for Dagger by passing six dependencies straight into its
 * constructor: model, view, error handler, application, image loader and app manager. No field
 * injection follows, so the constructor call alone sets the presenter up. The stored providers are
 * read on every get(), giving a new presenter each time. newSearchCoursePresenter takes the same
 * six values ready-made instead of through providers.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.SearchCourseContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchCoursePresenter_Factory implements Factory<SearchCoursePresenter> {
  private final Provider<SearchCourseContract.Model> modelProvider;

  private final Provider<SearchCourseContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchCoursePresenter_Factory(
      Provider<SearchCourseContract.Model> modelProvider,
      Provider<SearchCourseContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SearchCoursePresenter get() {
    // Arguments follow the constructor's parameter order; all six types differ, so a change to
    // that order surfaces as a compile error here rather than as swapped values.
    return new SearchCoursePresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<SearchCoursePresenter> create(
      Provider<SearchCourseContract.Model> modelProvider,
      Provider<SearchCourseContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only stores the providers; none of them is read until get() is called, so a provider that
    // fails does so at get() time.
    return new SearchCoursePresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Proxies {@link SearchCoursePresenter#SearchCoursePresenter(SearchCourseContract.Model, SearchCourseContract.View, RxErrorHandler, Application, ImageLoader, AppManager)}
   */
  public static SearchCoursePresenter newSearchCoursePresenter(
      SearchCourseContract.Model model,
      SearchCourseContract.View view,
      RxErrorHandler errorHandler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    // Performs the same construction as get(), but with values the caller already holds.
    return new SearchCoursePresenter(model, view, errorHandler, application, imageLoader, appManager);
  }
}
