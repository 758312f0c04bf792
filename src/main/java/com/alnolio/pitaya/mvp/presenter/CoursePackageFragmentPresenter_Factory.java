/*
 * Creates CoursePackageFragmentPresenter instances for Dagger in two steps. get() calls the
 * constructor with the model and view, then writes the error handler through the static setter of
 * CoursePackageFragmentPresenter_MembersInjector. Each get() builds a new presenter from the
 * providers' current values. create() wraps the three providers, and
 * newCoursePackageFragmentPresenter() runs the constructor alone.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.CoursePackageFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoursePackageFragmentPresenter_Factory implements Factory<CoursePackageFragmentPresenter> {
  private final Provider<CoursePackageFragmentContract.Model> modelProvider;

  private final Provider<CoursePackageFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CoursePackageFragmentPresenter_Factory(
      Provider<CoursePackageFragmentContract.Model> modelProvider,
      Provider<CoursePackageFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CoursePackageFragmentPresenter get() {
    CoursePackageFragmentPresenter instance = new CoursePackageFragmentPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // This write must follow the constructor, since the field can only be set on an existing
    // object. Until this line mErrorHandler is unset, so coursePackage() must not run earlier.
    CoursePackageFragmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<CoursePackageFragmentPresenter> create(
      Provider<CoursePackageFragmentContract.Model> modelProvider,
      Provider<CoursePackageFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CoursePackageFragmentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider);
  }

  /**
   * Proxies {@link CoursePackageFragmentPresenter#CoursePackageFragmentPresenter(CoursePackageFragmentContract.Model, CoursePackageFragmentContract.View)}
   */
  public static CoursePackageFragmentPresenter newCoursePackageFragmentPresenter(
      CoursePackageFragmentContract.Model model,
      CoursePackageFragmentContract.View rootView) {
    // Leaves mErrorHandler unassigned, so the caller has to inject it before coursePackage()
    // builds its subscriber.
    return new CoursePackageFragmentPresenter(model, rootView);
  }
}
