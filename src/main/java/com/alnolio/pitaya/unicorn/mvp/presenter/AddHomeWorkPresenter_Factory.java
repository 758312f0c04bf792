/*
 * Builds AddHomeWorkPresenter instances from six providers. get() constructs the presenter with
 * the model and view, then fills its four injected fields through the static setters of
 * AddHomeWorkPresenter_MembersInjector. Each get() call asks every provider again and returns a
 * new presenter, so any reuse of a single instance has to come from whoever holds this factory.
 * The static helpers build either the factory or a bare presenter.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.contract.AddHomeWorkContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddHomeWorkPresenter_Factory implements Factory<AddHomeWorkPresenter> {
  /**
   * Providers rather than values are stored, so each dependency is resolved only at the moment
   * get() runs.
   */
  private final Provider<AddHomeWorkContract.Model> modelProvider;

  private final Provider<AddHomeWorkContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddHomeWorkPresenter_Factory(
      Provider<AddHomeWorkContract.Model> modelProvider,
      Provider<AddHomeWorkContract.View> rootViewProvider,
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
  public AddHomeWorkPresenter get() {
    // The constructor runs first because field injection needs an existing instance. The fields
    // are then set in the order error handler, application, image loader, app manager, which
    // matters only if a provider's get() has side effects.
    AddHomeWorkPresenter instance = new AddHomeWorkPresenter(modelProvider.get(), rootViewProvider.get());
    AddHomeWorkPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddHomeWorkPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddHomeWorkPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddHomeWorkPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<AddHomeWorkPresenter> create(
      Provider<AddHomeWorkContract.Model> modelProvider,
      Provider<AddHomeWorkContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only wraps the providers; no provider's get() is called until the returned factory's get()
    // runs.
    return new AddHomeWorkPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter with only the model and view set. Its four injected fields stay null until
   * they are injected separately, for example through
   * AddHomeWorkPresenter_MembersInjector.injectMembers.
   */
  public static AddHomeWorkPresenter newAddHomeWorkPresenter(
      AddHomeWorkContract.Model model, AddHomeWorkContract.View rootView) {
    return new AddHomeWorkPresenter(model, rootView);
  }
}
