/*
 * Dagger factory that builds a ClassSchedulePresenter in two steps. The constructor takes the
 * model and the view, then five fields are filled through the static setters of
 * ClassSchedulePresenter_MembersInjector. create only stores the seven providers, and each get
 * queries them again, so whether instances are shared depends on how each provider is bound.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.ClassScheduleContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassSchedulePresenter_Factory implements Factory<ClassSchedulePresenter> {
  /**
   * No provider is queried when the factory is made; values are fetched only inside get.
   */
  private final Provider<ClassScheduleContract.Model> modelProvider;

  private final Provider<ClassScheduleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<IWXAPI> mWxApiProvider;

  public ClassSchedulePresenter_Factory(
      Provider<ClassScheduleContract.Model> modelProvider,
      Provider<ClassScheduleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<IWXAPI> mWxApiProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mWxApiProvider = mWxApiProvider;
  }

  @Override
  public ClassSchedulePresenter get() {
    // The fields are set after construction, so the presenter's constructor cannot use
    // mErrorHandler, mAppManager, mApplication, mImageLoader or mWxApi. They hold whatever the
    // providers returned once get has set them.
    ClassSchedulePresenter instance = new ClassSchedulePresenter(
        modelProvider.get(),
        rootViewProvider.get());
    ClassSchedulePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClassSchedulePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ClassSchedulePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClassSchedulePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // The order of the five injections does not matter, because each one writes a separate field
    // and none of them reads another.
    ClassSchedulePresenter_MembersInjector.injectMWxApi(instance, mWxApiProvider.get());
    return instance;
  }

  public static Factory<ClassSchedulePresenter> create(
      Provider<ClassScheduleContract.Model> modelProvider,
      Provider<ClassScheduleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<IWXAPI> mWxApiProvider) {
    return new ClassSchedulePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mWxApiProvider);
  }

  /**
   * Proxies {@link ClassSchedulePresenter#ClassSchedulePresenter(ClassScheduleContract.Model, ClassScheduleContract.View)}
   */
  public static ClassSchedulePresenter newClassSchedulePresenter(
      ClassScheduleContract.Model model,
      ClassScheduleContract.View rootView) {
    // This only runs the constructor and skips the five injections. A presenter made this way
    // keeps those fields null until injectMembers or the static injectors are applied.
    return new ClassSchedulePresenter(model, rootView);
  }
}
