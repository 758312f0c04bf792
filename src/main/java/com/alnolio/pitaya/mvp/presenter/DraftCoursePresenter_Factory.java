/*
 * Produces DraftCoursePresenter objects for Dagger from five providers. The model and view go to
 * the constructor. The error handler, app manager and application are then written into fields
 * through DraftCoursePresenter_MembersInjector. Because the fields are set after construction,
 * none of them is set while the constructor runs. create only stores the providers.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.DraftCourseContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DraftCoursePresenter_Factory implements Factory<DraftCoursePresenter> {
  private final Provider<DraftCourseContract.Model> modelProvider;

  private final Provider<DraftCourseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public DraftCoursePresenter_Factory(
      Provider<DraftCourseContract.Model> modelProvider,
      Provider<DraftCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DraftCoursePresenter get() {
    // Each get() reads all five providers again and returns a new presenter.
    DraftCoursePresenter instance = new DraftCoursePresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // listDraft, publishLecture and deleteMicroOrDraf pass mErrorHandler into their subscribers,
    // so this injection has to finish before the presenter is used.
    DraftCoursePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DraftCoursePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    DraftCoursePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<DraftCoursePresenter> create(
      Provider<DraftCourseContract.Model> modelProvider,
      Provider<DraftCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new DraftCoursePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link DraftCoursePresenter#DraftCoursePresenter(DraftCourseContract.Model, DraftCourseContract.View)}
   */
  public static DraftCoursePresenter newDraftCoursePresenter(
      DraftCourseContract.Model model,
      DraftCourseContract.View rootView) {
    // The three fields marked @Inject stay null here until something injects them.
    return new DraftCoursePresenter(model, rootView);
  }
}
