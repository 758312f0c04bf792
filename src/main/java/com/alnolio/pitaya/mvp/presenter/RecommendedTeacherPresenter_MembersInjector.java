/*
 * Fills the error handler field of an existing RecommendedTeacherPresenter. injectMembers takes a
 * fresh value from the stored provider. The static injectMErrorHandler is the shared setter used
 * both here and by RecommendedTeacherPresenter_Factory.
 */
package com.alnolio.pitaya.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecommendedTeacherPresenter_MembersInjector implements MembersInjector<RecommendedTeacherPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RecommendedTeacherPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<RecommendedTeacherPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RecommendedTeacherPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RecommendedTeacherPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      RecommendedTeacherPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct assignment requires the field to stay non-private and in this package.
    instance.mErrorHandler = mErrorHandler;
  }
}
