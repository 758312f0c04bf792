/*
 * Builds a fully wired LivePlayPresenter on each get() call. The model and view providers feed the
 * constructor, and five more providers fill the error handler, app manager, application, image
 * loader and IWXAPI fields. Those fields are set through the static setters of
 * LivePlayPresenter_MembersInjector. create is a static route to the constructor, and
 * newLivePlayPresenter runs the presenter constructor alone. The field steps here repeat those of
 * the members injector, using this factory's own providers, so a field added to the presenter has
 * to be set in both places.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.LivePlayContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivePlayPresenter_Factory implements Factory<LivePlayPresenter> {
  private final Provider<LivePlayContract.Model> modelProvider;

  private final Provider<LivePlayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<IWXAPI> mIwxapiProvider;

  public LivePlayPresenter_Factory(
      Provider<LivePlayContract.Model> modelProvider,
      Provider<LivePlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mIwxapiProvider = mIwxapiProvider;
  }

  @Override
  public LivePlayPresenter get() {
    // The setters need an instance, so the presenter's constructor runs before any of the five
    // fields is set and cannot rely on them.
    LivePlayPresenter instance = new LivePlayPresenter(modelProvider.get(), rootViewProvider.get());
    LivePlayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LivePlayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    LivePlayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LivePlayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LivePlayPresenter_MembersInjector.injectMIwxapi(instance, mIwxapiProvider.get());
    // Nothing is cached here: every call builds a new presenter and calls get() on all seven
    // providers again. Whether the providers return shared objects depends on how they were bound.
    return instance;
  }

  public static Factory<LivePlayPresenter> create(
      Provider<LivePlayContract.Model> modelProvider,
      Provider<LivePlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    return new LivePlayPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mIwxapiProvider);
  }

  /**
   * Proxies {@link LivePlayPresenter#LivePlayPresenter(LivePlayContract.Model, LivePlayContract.View)}
   */
  public static LivePlayPresenter newLivePlayPresenter(
      LivePlayContract.Model model,
      LivePlayContract.View rootView) {
    // Only the constructor runs, so this method does not set the five injected fields. The caller
    // must set them, for example with the members injector's static setters.
    return new LivePlayPresenter(model, rootView);
  }
}
