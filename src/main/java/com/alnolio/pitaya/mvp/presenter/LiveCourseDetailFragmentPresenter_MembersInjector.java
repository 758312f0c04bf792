/*
 * Sets the one injected field, the error handler, on an existing
 * LiveCourseDetailFragmentPresenter. injectMembers pulls a value from the stored provider and
 * writes it through the static setter, which the factory also calls directly after construction.
 */
package com.alnolio.pitaya.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveCourseDetailFragmentPresenter_MembersInjector implements MembersInjector<LiveCourseDetailFragmentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LiveCourseDetailFragmentPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<LiveCourseDetailFragmentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LiveCourseDetailFragmentPresenter_MembersInjector(mErrorHandlerProvider);
  }

  /**
   * Reads the provider again on every call and overwrites any handler already set.
   */
  @Override
  public void injectMembers(LiveCourseDetailFragmentPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      LiveCourseDetailFragmentPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
