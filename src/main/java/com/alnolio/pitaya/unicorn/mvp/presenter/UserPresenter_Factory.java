/*
 * Builds UserPresenter instances for Dagger from six providers. The constructor only stores the
 * providers. get calls the presenter constructor with the model and the view. It then fills the
 * error handler, app manager, image loader and application fields through
 * UserPresenter_MembersInjector, in that order. Every get call constructs a new presenter and
 * calls each provider once. create is a static wrapper. newUserPresenter runs the constructor
 * alone.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.UserContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers without calling them, so a dependency that fails to resolve only fails
   * later, inside get.
   */
  public UserPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserPresenter get() {
    // Only the model and the view go through the constructor. The other four dependencies are
    // written as fields afterwards, so they are unset while the constructor body runs.
    UserPresenter instance = new UserPresenter(modelProvider.get(), rootViewProvider.get());
    // The four setters each write one field of the new instance. The object returned by get has
    // all four set.
    UserPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UserPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    UserPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UserPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<UserPresenter> create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new UserPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link UserPresenter#UserPresenter(UserContract.Model, UserContract.View)}
   */
  public static UserPresenter newUserPresenter(
      UserContract.Model model,
      UserContract.View rootView) {
    // Skips every field setter. mErrorHandler, mAppManager, mImageLoader and mApplication stay
    // unset until something like UserPresenter_MembersInjector.injectMembers fills them.
    return new UserPresenter(model, rootView);
  }
}
