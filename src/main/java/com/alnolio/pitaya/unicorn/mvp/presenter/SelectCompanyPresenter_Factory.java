/*
 * Builds a SelectCompanyPresenter on every get() call. The constructor takes the model and view
 * from their providers, and then the error handler, app manager, image loader and application are
 * assigned through SelectCompanyPresenter_MembersInjector's static setters. create only wraps the
 * six providers, and newSelectCompanyPresenter calls the constructor with none of the four fields
 * set.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.SelectCompanyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectCompanyPresenter_Factory implements Factory<SelectCompanyPresenter> {
  /**
   * All six providers are kept for the factory's life and read again on every get(); any sharing
   * of instances between presenters comes from the providers' own scoping.
   */
  private final Provider<SelectCompanyContract.Model> modelProvider;

  private final Provider<SelectCompanyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectCompanyPresenter_Factory(
      Provider<SelectCompanyContract.Model> modelProvider,
      Provider<SelectCompanyContract.View> rootViewProvider,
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
  public SelectCompanyPresenter get() {
    // The four fields are assigned after the constructor returns, so the constructor cannot rely
    // on them.
    SelectCompanyPresenter instance = new SelectCompanyPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // A provider that throws here makes get() fail without returning the instance.
    SelectCompanyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SelectCompanyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SelectCompanyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SelectCompanyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static Factory<SelectCompanyPresenter> create(
      Provider<SelectCompanyContract.Model> modelProvider,
      Provider<SelectCompanyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectCompanyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link SelectCompanyPresenter#SelectCompanyPresenter(SelectCompanyContract.Model, SelectCompanyContract.View)}
   */
  public static SelectCompanyPresenter newSelectCompanyPresenter(
      SelectCompanyContract.Model model,
      SelectCompanyContract.View rootView) {
    // Runs the constructor alone, so the caller must set the four fields itself, for example with
    // SelectCompanyPresenter_MembersInjector.injectMembers.
    return new SelectCompanyPresenter(model, rootView);
  }
}
