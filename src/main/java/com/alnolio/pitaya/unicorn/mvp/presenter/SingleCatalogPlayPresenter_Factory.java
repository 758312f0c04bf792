/*
 * Builds SingleCatalogPlayPresenter objects for Dagger. get() builds the presenter from a model
 * and a view, then fills four fields through SingleCatalogPlayPresenter_MembersInjector's static
 * setters: error handler, app manager, image loader and application. All six providers are held
 * from construction and queried afresh on every get(). create wraps that constructor, and
 * newSingleCatalogPlayPresenter calls the presenter's constructor directly without any field
 * injection.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.SingleCatalogPlayContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SingleCatalogPlayPresenter_Factory implements Factory<SingleCatalogPlayPresenter> {
  /**
   * modelProvider and rootViewProvider feed the constructor; the other four providers feed the
   * field setters after construction.
   */
  private final Provider<SingleCatalogPlayContract.Model> modelProvider;

  private final Provider<SingleCatalogPlayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public SingleCatalogPlayPresenter_Factory(
      Provider<SingleCatalogPlayContract.Model> modelProvider,
      Provider<SingleCatalogPlayContract.View> rootViewProvider,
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
  public SingleCatalogPlayPresenter get() {
    // The model is fetched before the view, and both before any field provider is touched.
    SingleCatalogPlayPresenter instance = new SingleCatalogPlayPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // The four setters run in the same order as
    // SingleCatalogPlayPresenter_MembersInjector.injectMembers, so the two paths leave the
    // presenter in the same state.
    SingleCatalogPlayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SingleCatalogPlayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The image loader is the one field this presenter has that SettingPresenter's injection
    // lacks.
    SingleCatalogPlayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SingleCatalogPlayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SingleCatalogPlayPresenter> create(
      Provider<SingleCatalogPlayContract.Model> modelProvider,
      Provider<SingleCatalogPlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; none of them is called until get().
    return new SingleCatalogPlayPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link SingleCatalogPlayPresenter#SingleCatalogPlayPresenter(SingleCatalogPlayContract.Model, SingleCatalogPlayContract.View)}
   */
  public static SingleCatalogPlayPresenter newSingleCatalogPlayPresenter(
      SingleCatalogPlayContract.Model model,
      SingleCatalogPlayContract.View rootView) {
    // The presenter comes back with its four injected fields untouched, so the caller must set
    // them if it needs them.
    return new SingleCatalogPlayPresenter(model, rootView);
  }
}
