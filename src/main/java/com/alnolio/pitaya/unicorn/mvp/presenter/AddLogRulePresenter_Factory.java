/*
 * Builds AddLogRulePresenter instances from six providers. get() constructs the presenter with the
 * model and view, then fills its four injected fields through the static setters of
 * AddLogRulePresenter_MembersInjector. Every get() asks each provider again and returns a new
 * presenter, so any reuse of one instance has to come from whoever holds this factory. The static
 * helpers build either the factory or a bare presenter.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.contract.AddLogRuleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddLogRulePresenter_Factory implements Factory<AddLogRulePresenter> {
  /**
   * Providers rather than values are kept, so each dependency is resolved only when get() runs.
   */
  private final Provider<AddLogRuleContract.Model> modelProvider;

  private final Provider<AddLogRuleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddLogRulePresenter_Factory(
      Provider<AddLogRuleContract.Model> modelProvider,
      Provider<AddLogRuleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AddLogRulePresenter get() {
    // Construction must come first because the field setters need an instance. The fields are then
    // set in the order error handler, application, image loader, app manager, which matters only
    // if a provider's get() has side effects.
    AddLogRulePresenter instance = new AddLogRulePresenter(modelProvider.get(), rootViewProvider.get());
    AddLogRulePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddLogRulePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddLogRulePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddLogRulePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<AddLogRulePresenter> create(
      Provider<AddLogRuleContract.Model> modelProvider,
      Provider<AddLogRuleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; nothing is fetched until the factory's get() is called.
    return new AddLogRulePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields remain null until injected separately, for
   * example through AddLogRulePresenter_MembersInjector.injectMembers.
   */
  public static AddLogRulePresenter newAddLogRulePresenter(AddLogRuleContract.Model model,
      AddLogRuleContract.View rootView) {
    return new AddLogRulePresenter(model, rootView);
  }
}
