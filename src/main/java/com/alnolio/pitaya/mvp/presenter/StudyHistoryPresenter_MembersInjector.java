/*
 * Assigns the RxErrorHandler field of an already constructed StudyHistoryPresenter. injectMembers
 * asks the held provider for a handler on every call and hands it to the static
 * injectMErrorHandler, which other code can also call directly with a resolved handler.
 */
package com.alnolio.pitaya.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyHistoryPresenter_MembersInjector implements MembersInjector<StudyHistoryPresenter> {
  /**
   * Queried once per injectMembers call, so each presenter receives whatever this provider returns
   * at that moment.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public StudyHistoryPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<StudyHistoryPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new StudyHistoryPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(StudyHistoryPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      StudyHistoryPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain field write: a null handler is stored as is, and a second call overwrites the first
    // value.
    instance.mErrorHandler = mErrorHandler;
  }
}
