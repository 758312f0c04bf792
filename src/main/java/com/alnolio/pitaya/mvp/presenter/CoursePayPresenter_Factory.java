/*
 * Creates CoursePayPresenter instances for Dagger using both injection styles. Six dependencies go
 * through the constructor, and the IWXAPI object is written afterwards by the static setter of
 * CoursePayPresenter_MembersInjector. The seven providers are kept as given and read only inside
 * get(), so each call creates a new presenter. create() is the static way to build the factory,
 * and newCoursePayPresenter() runs the constructor without the field step.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.CoursePayContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoursePayPresenter_Factory implements Factory<CoursePayPresenter> {
  private final Provider<CoursePayContract.Model> modelProvider;

  private final Provider<CoursePayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * This is the only provider not passed to the constructor; its value reaches the presenter as a
   * field.
   */
  private final Provider<IWXAPI> mWxApiProvider;

  public CoursePayPresenter_Factory(
      Provider<CoursePayContract.Model> modelProvider,
      Provider<CoursePayContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<IWXAPI> mWxApiProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.mWxApiProvider = mWxApiProvider;
  }

  @Override
  public CoursePayPresenter get() {
    // The argument order must match the presenter constructor: model, view, error handler,
    // application, image loader, app manager.
    CoursePayPresenter instance = new CoursePayPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
    // This runs after construction, so the presenter's constructor cannot use mWxApi. The field
    // must stay visible to the package for this write to compile.
    CoursePayPresenter_MembersInjector.injectMWxApi(instance, mWxApiProvider.get());
    return instance;
  }

  public static Factory<CoursePayPresenter> create(
      Provider<CoursePayContract.Model> modelProvider,
      Provider<CoursePayContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<IWXAPI> mWxApiProvider) {
    return new CoursePayPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        mWxApiProvider);
  }

  /**
   * Proxies {@link CoursePayPresenter#CoursePayPresenter(CoursePayContract.Model, CoursePayContract.View, RxErrorHandler, Application, ImageLoader, AppManager)}
   */
  public static CoursePayPresenter newCoursePayPresenter(
      CoursePayContract.Model model,
      CoursePayContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    // mWxApi stays unassigned here, so code that obtains the presenter this way must set it before
    // any step that uses it.
    return new CoursePayPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
