/*
 * Creates CourseListPresenter instances for Dagger by passing six values, each from its own
 * provider, to the constructor, with no field injection afterwards. The factory keeps the
 * providers unchanged from construction and reads them only in get(), so each call creates a new
 * presenter. create() is the static way to build the factory, and newCourseListPresenter() calls
 * the same constructor with values the caller supplies.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.CourseListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseListPresenter_Factory implements Factory<CourseListPresenter> {
  private final Provider<CourseListContract.Model> modelProvider;

  private final Provider<CourseListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  /**
   * The application, image loader and app manager reach this presenter through its constructor.
   * CoopPresenter, by contrast, receives them as injected fields.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CourseListPresenter_Factory(
      Provider<CourseListContract.Model> modelProvider,
      Provider<CourseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CourseListPresenter get() {
    // The arguments follow the constructor's order: model, view, error handler, application, image
    // loader, app manager. If the constructor's parameters are reordered, the same change is
    // needed here, in create() and in newCourseListPresenter().
    return new CourseListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<CourseListPresenter> create(
      Provider<CourseListContract.Model> modelProvider,
      Provider<CourseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CourseListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Proxies {@link CourseListPresenter#CourseListPresenter(CourseListContract.Model, CourseListContract.View, RxErrorHandler, Application, ImageLoader, AppManager)}
   */
  public static CourseListPresenter newCourseListPresenter(
      CourseListContract.Model model,
      CourseListContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new CourseListPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
