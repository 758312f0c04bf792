/*
 * Builds SourceListPresenter objects for Dagger. get() passes a model and a view to the
 * constructor, then sets five fields through SourceListPresenter_MembersInjector's static setters:
 * error handler, app manager, image loader, application and the IWXAPI used for sharing. All seven
 * providers are fixed when the factory is built and are read again on each get().
 * newSourceListPresenter builds the presenter with none of those five fields set.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.SourceListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SourceListPresenter_Factory implements Factory<SourceListPresenter> {
  /**
   * The first two providers serve the constructor; the remaining five serve field injection.
   */
  private final Provider<SourceListContract.Model> modelProvider;

  private final Provider<SourceListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * This provider sets SourceListPresenter apart from the other presenters here: only it needs an
   * IWXAPI, which wechatShare reads.
   */
  private final Provider<IWXAPI> mIwxapiProvider;

  public SourceListPresenter_Factory(
      Provider<SourceListContract.Model> modelProvider,
      Provider<SourceListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mIwxapiProvider = mIwxapiProvider;
  }

  @Override
  public SourceListPresenter get() {
    // Model and view are resolved first; the injected fields, including mIwxapi, are not yet set
    // while the constructor runs.
    SourceListPresenter instance = new SourceListPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // The five setters follow the same order as SourceListPresenter_MembersInjector.injectMembers.
    SourceListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SourceListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SourceListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SourceListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Runs last, so the presenter can share only after get() returns, not from inside its
    // constructor.
    SourceListPresenter_MembersInjector.injectMIwxapi(instance, mIwxapiProvider.get());
    return instance;
  }

  public static Factory<SourceListPresenter> create(
      Provider<SourceListContract.Model> modelProvider,
      Provider<SourceListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    // Keeps all seven providers for later; none is read here.
    return new SourceListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider,
        mIwxapiProvider);
  }

  /**
   * Proxies {@link SourceListPresenter#SourceListPresenter(SourceListContract.Model, SourceListContract.View)}
   */
  public static SourceListPresenter newSourceListPresenter(
      SourceListContract.Model model,
      SourceListContract.View rootView) {
    // Returns a presenter with mIwxapi and the other four injected fields untouched; calling
    // wechatShare on it needs mIwxapi set first.
    return new SourceListPresenter(model, rootView);
  }
}
