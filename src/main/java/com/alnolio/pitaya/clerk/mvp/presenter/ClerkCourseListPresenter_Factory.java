/*
 * Dagger factory that builds ClerkCourseListPresenter through its constructor alone. get() reads
 * each of the six providers and passes their values in constructor order. No field injection
 * follows, matching a presenter with no injected fields. create() only wraps the providers in a
 * new factory.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkCourseListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClerkCourseListPresenter_Factory implements Factory<ClerkCourseListPresenter> {
  /**
   * Providers are called lazily: nothing is fetched until get(), and each get() fetches again, so
   * sharing depends on the providers' scopes.
   */
  private final Provider<ClerkCourseListContract.Model> modelProvider;

  private final Provider<ClerkCourseListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ClerkCourseListPresenter_Factory(Provider<ClerkCourseListContract.Model> modelProvider,
      Provider<ClerkCourseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ClerkCourseListPresenter get() {
    // Every call returns a new presenter, whose page counter mStart therefore starts at 0 until
    // its first loadCourse call with isFirst true.
    return new ClerkCourseListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that stores the providers without calling any of them.
   */
  public static Factory<ClerkCourseListPresenter> create(
      Provider<ClerkCourseListContract.Model> modelProvider,
      Provider<ClerkCourseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ClerkCourseListPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider,
        appManagerProvider);
  }
}
