/*
 * Creates StudyHistoryPresenter objects. Each get() builds a new presenter from the model and view
 * providers, then sets its error handler through StudyHistoryPresenter_MembersInjector. The error
 * handler is the only injected field, and the page counter starts at 1 in every new instance.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.StudyHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyHistoryPresenter_Factory implements Factory<StudyHistoryPresenter> {
  private final Provider<StudyHistoryContract.Model> modelProvider;

  private final Provider<StudyHistoryContract.View> rootViewProvider;

  /**
   * Its value goes into the presenter's mErrorHandler field, which the presenter hands to its
   * CloudSubscriber.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public StudyHistoryPresenter_Factory(
      Provider<StudyHistoryContract.Model> modelProvider,
      Provider<StudyHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public StudyHistoryPresenter get() {
    StudyHistoryPresenter instance = new StudyHistoryPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Must run after construction and before any punchHistory call; otherwise the subscriber is
    // created with a null handler.
    StudyHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<StudyHistoryPresenter> create(
      Provider<StudyHistoryContract.Model> modelProvider,
      Provider<StudyHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new StudyHistoryPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider);
  }

  /**
   * Proxies {@link StudyHistoryPresenter#StudyHistoryPresenter(StudyHistoryContract.Model, StudyHistoryContract.View)}
   */
  public static StudyHistoryPresenter newStudyHistoryPresenter(
      StudyHistoryContract.Model model,
      StudyHistoryContract.View rootView) {
    // Leaves mErrorHandler unset; set it with the MembersInjector before loading pages.
    return new StudyHistoryPresenter(model, rootView);
  }
}
