/*
 * Creates AllOrderPresenter objects in two steps. The constructor receives only the model and the
 * view. Four fields (error handler, image loader, app manager and application) are then written
 * through the static setters of AllOrderPresenter_MembersInjector. The six providers are captured
 * once and asked again on every get(). newAllOrderPresenter() skips the second step, so its result
 * has none of those four fields injected.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.AllOrderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllOrderPresenter_Factory implements Factory<AllOrderPresenter> {
  private final Provider<AllOrderContract.Model> modelProvider;

  private final Provider<AllOrderContract.View> viewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AllOrderPresenter_Factory(
      Provider<AllOrderContract.Model> modelProvider,
      Provider<AllOrderContract.View> viewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AllOrderPresenter get() {
    // Only the model and view reach the constructor, so the other four dependencies are not yet
    // set while it runs.
    AllOrderPresenter instance = new AllOrderPresenter(modelProvider.get(), viewProvider.get());
    // The four setters run in a fixed order, the same order injectMembers uses, and the presenter
    // is complete only once get() returns.
    AllOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AllOrderPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AllOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AllOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<AllOrderPresenter> create(
      Provider<AllOrderContract.Model> modelProvider,
      Provider<AllOrderContract.View> viewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AllOrderPresenter_Factory(
        modelProvider,
        viewProvider,
        mErrorHandlerProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link AllOrderPresenter#AllOrderPresenter(AllOrderContract.Model, AllOrderContract.View)}
   */
  public static AllOrderPresenter newAllOrderPresenter(
      AllOrderContract.Model model,
      AllOrderContract.View view) {
    // This path does no field injection, so callers must set the error handler, image loader, app
    // manager and application themselves before the presenter needs them.
    return new AllOrderPresenter(model, view);
  }
}
