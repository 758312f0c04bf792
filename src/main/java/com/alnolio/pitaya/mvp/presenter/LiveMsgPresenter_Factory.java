/*
 * Creates LiveMsgPresenter instances from six providers. The model and root view are passed to the
 * constructor. The error handler, app manager, image loader and application are then set as fields
 * through LiveMsgPresenter_MembersInjector's static setters, in the same order its injectMembers
 * uses. Each get() reads every provider once and returns a new presenter, so whether field values
 * are shared depends on each provider's binding.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.LiveMsgContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveMsgPresenter_Factory implements Factory<LiveMsgPresenter> {
  private final Provider<LiveMsgContract.Model> modelProvider;

  private final Provider<LiveMsgContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveMsgPresenter_Factory(
      Provider<LiveMsgContract.Model> modelProvider,
      Provider<LiveMsgContract.View> rootViewProvider,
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

  /**
   * All four fields stay null until the constructor has returned, so the constructor cannot use
   * them. A provider that throws ends get() before the half-filled presenter is returned.
   */
  @Override
  public LiveMsgPresenter get() {
    LiveMsgPresenter instance = new LiveMsgPresenter(modelProvider.get(), rootViewProvider.get());
    LiveMsgPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LiveMsgPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    LiveMsgPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LiveMsgPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it caches nothing.
   */
  public static Factory<LiveMsgPresenter> create(
      Provider<LiveMsgContract.Model> modelProvider,
      Provider<LiveMsgContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveMsgPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link LiveMsgPresenter#LiveMsgPresenter(LiveMsgContract.Model, LiveMsgContract.View)}
   */
  public static LiveMsgPresenter newLiveMsgPresenter(
      LiveMsgContract.Model model,
      LiveMsgContract.View rootView) {
    // Returns a presenter whose four injected fields are still null.
    return new LiveMsgPresenter(model, rootView);
  }
}
