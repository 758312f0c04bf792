/*
 * Builds an UpdateAvatorPresenter for Dagger from five providers. The model and view are
 * constructor arguments. The error handler, app manager and application are then assigned through
 * the static setters of UpdateAvatorPresenter_MembersInjector. Every get call re-reads all
 * providers and returns a new presenter.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.UpdateAvatorContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateAvatorPresenter_Factory implements Factory<UpdateAvatorPresenter> {
  private final Provider<UpdateAvatorContract.Model> modelProvider;

  private final Provider<UpdateAvatorContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers unread; values are pulled only in get.
   */
  public UpdateAvatorPresenter_Factory(
      Provider<UpdateAvatorContract.Model> modelProvider,
      Provider<UpdateAvatorContract.View> rootViewProvider,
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
  public UpdateAvatorPresenter get() {
    // Construction precedes injection, so the three injected fields are unset while the
    // constructor runs.
    UpdateAvatorPresenter instance = new UpdateAvatorPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // One value per provider, in the order error handler, app manager, application, each stored as
    // returned.
    UpdateAvatorPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UpdateAvatorPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    UpdateAvatorPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<UpdateAvatorPresenter> create(
      Provider<UpdateAvatorContract.Model> modelProvider,
      Provider<UpdateAvatorContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Static entry point equivalent to the constructor.
    return new UpdateAvatorPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link UpdateAvatorPresenter#UpdateAvatorPresenter(UpdateAvatorContract.Model, UpdateAvatorContract.View)}
   */
  public static UpdateAvatorPresenter newUpdateAvatorPresenter(
      UpdateAvatorContract.Model model,
      UpdateAvatorContract.View rootView) {
    // Constructor only: the error handler, app manager and application fields remain unset on the
    // result.
    return new UpdateAvatorPresenter(model, rootView);
  }
}
