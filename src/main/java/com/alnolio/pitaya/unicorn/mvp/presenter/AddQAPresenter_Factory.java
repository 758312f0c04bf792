/*
 * Builds a ready AddQAPresenter in two steps. The constructor receives the model and view, then
 * AddQAPresenter_MembersInjector's static setters write the error handler, app manager and
 * application into its fields. Every get() asks all five providers once and returns a new
 * presenter. newAddQAPresenter covers only the first step, so a presenter made by it has none of
 * the three fields set until they are injected separately.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.AddQAContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddQAPresenter_Factory implements Factory<AddQAPresenter> {
  private final Provider<AddQAContract.Model> modelProvider;

  private final Provider<AddQAContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AddQAPresenter_Factory(
      Provider<AddQAContract.Model> modelProvider,
      Provider<AddQAContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Whether the model and view are shared across presenters depends on how their providers are
   * bound, not on this factory.
   */
  @Override
  public AddQAPresenter get() {
    // The fields can only be written once the object exists, so construction has to come first.
    AddQAPresenter instance = new AddQAPresenter(modelProvider.get(), rootViewProvider.get());
    AddQAPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddQAPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AddQAPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<AddQAPresenter> create(
      Provider<AddQAContract.Model> modelProvider,
      Provider<AddQAContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Keeps the providers as given; nothing is fetched until get() is called.
    return new AddQAPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link AddQAPresenter#AddQAPresenter(AddQAContract.Model, AddQAContract.View)}
   */
  public static AddQAPresenter newAddQAPresenter(
      AddQAContract.Model model,
      AddQAContract.View rootView) {
    // Skips all three field setters and touches no provider.
    return new AddQAPresenter(model, rootView);
  }
}
