/*
 * Writes the error handler into an existing CoursePackageFragmentPresenter. injectMembers() takes
 * a value from the stored provider and passes it to the static setter, which
 * CoursePackageFragmentPresenter_Factory also calls directly after construction. Calling
 * injectMembers() again replaces the handler with a new get() result.
 */
package com.alnolio.pitaya.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoursePackageFragmentPresenter_MembersInjector implements MembersInjector<CoursePackageFragmentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CoursePackageFragmentPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CoursePackageFragmentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CoursePackageFragmentPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CoursePackageFragmentPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      CoursePackageFragmentPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
