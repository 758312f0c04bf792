/*
 * Creates BusinessCollegePresenter instances for Dagger. get() builds the presenter from the model
 * and root-view providers. It then assigns the error handler, application, image loader and app
 * manager through the members injector's static setters. Each get() call invokes all six providers
 * once.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.mvp.contract.BusinessCollegeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusinessCollegePresenter_Factory implements Factory<BusinessCollegePresenter> {
  private final Provider<BusinessCollegeContract.Model> modelProvider;

  private final Provider<BusinessCollegeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the six providers; none is called until get().
   */
  public BusinessCollegePresenter_Factory(
      Provider<BusinessCollegeContract.Model> modelProvider,
      Provider<BusinessCollegeContract.View> rootViewProvider,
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
  public BusinessCollegePresenter get() {
    // The constructor receives only the model and view, so the four remaining fields are null
    // until the setters below run.
    BusinessCollegePresenter instance = new BusinessCollegePresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in field-declaration order, and none reads another field, so their order has
    // no effect on the result.
    BusinessCollegePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BusinessCollegePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BusinessCollegePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BusinessCollegePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static Factory<BusinessCollegePresenter> create(
      Provider<BusinessCollegeContract.Model> modelProvider,
      Provider<BusinessCollegeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BusinessCollegePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Proxies {@link BusinessCollegePresenter#BusinessCollegePresenter(BusinessCollegeContract.Model, BusinessCollegeContract.View)}
   */
  public static BusinessCollegePresenter newBusinessCollegePresenter(BusinessCollegeContract.Model model, BusinessCollegeContract.View rootView) {
    // Builds a presenter without field injection, so mErrorHandler, mApplication, mImageLoader and
    // mAppManager stay null. The presenter's request methods pass mErrorHandler to their
    // subscribers.
    return new BusinessCollegePresenter(model, rootView);
  }
}
