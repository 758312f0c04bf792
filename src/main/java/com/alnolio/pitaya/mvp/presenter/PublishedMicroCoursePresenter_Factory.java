/*
 * Builds PublishedMicroCoursePresenter instances for Dagger in two stages. First the model and
 * view go through the constructor, then the error handler, app manager and application are written
 * into fields through PublishedMicroCoursePresenter_MembersInjector. The five providers are stored
 * at construction and each is read again on every get(), so each presenter gets whatever the
 * providers return at that moment. The static newPublishedMicroCoursePresenter performs only the
 * first stage.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.PublishedMicroCourseContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishedMicroCoursePresenter_Factory implements Factory<PublishedMicroCoursePresenter> {
  private final Provider<PublishedMicroCourseContract.Model> modelProvider;

  private final Provider<PublishedMicroCourseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishedMicroCoursePresenter_Factory(
      Provider<PublishedMicroCourseContract.Model> modelProvider,
      Provider<PublishedMicroCourseContract.View> rootViewProvider,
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
  public PublishedMicroCoursePresenter get() {
    // The constructor runs before any field injection, so it cannot rely on mErrorHandler,
    // mAppManager or mApplication; all three are still null at that point.
    PublishedMicroCoursePresenter instance = new PublishedMicroCoursePresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // The three setters each write one independent field, so their order here has no effect on the
    // result.
    PublishedMicroCoursePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PublishedMicroCoursePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PublishedMicroCoursePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is read until get() is called, so a provider that
   * fails does so at get() time rather than here.
   */
  public static Factory<PublishedMicroCoursePresenter> create(
      Provider<PublishedMicroCourseContract.Model> modelProvider,
      Provider<PublishedMicroCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PublishedMicroCoursePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link PublishedMicroCoursePresenter#PublishedMicroCoursePresenter(PublishedMicroCourseContract.Model, PublishedMicroCourseContract.View)}
   */
  public static PublishedMicroCoursePresenter newPublishedMicroCoursePresenter(
      PublishedMicroCourseContract.Model model,
      PublishedMicroCourseContract.View rootView) {
    // Fields normally set by the members injector stay null on this path, so a caller using it
    // must inject them itself.
    return new PublishedMicroCoursePresenter(model, rootView);
  }
}
