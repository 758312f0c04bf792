/*
 * Creates CoursePackagePresenter instances for Dagger by passing the model and view from their
 * providers to the constructor; nothing else is injected. create() builds the factory from the two
 * providers. newCoursePackagePresenter() calls the constructor with values the caller holds, which
 * gives the same result as get().
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.CoursePackageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePackagePresenter_Factory implements Factory<CoursePackagePresenter> {
  private final Provider<CoursePackageContract.Model> modelProvider;

  private final Provider<CoursePackageContract.View> rootViewProvider;

  public CoursePackagePresenter_Factory(
      Provider<CoursePackageContract.Model> modelProvider,
      Provider<CoursePackageContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CoursePackagePresenter get() {
    // Both providers are read on each call, so each get() returns a new presenter.
    return new CoursePackagePresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static Factory<CoursePackagePresenter> create(
      Provider<CoursePackageContract.Model> modelProvider,
      Provider<CoursePackageContract.View> rootViewProvider) {
    return new CoursePackagePresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Proxies {@link CoursePackagePresenter#CoursePackagePresenter(CoursePackageContract.Model, CoursePackageContract.View)}
   */
  public static CoursePackagePresenter newCoursePackagePresenter(
      CoursePackageContract.Model model,
      CoursePackageContract.View rootView) {
    return new CoursePackagePresenter(model, rootView);
  }
}
