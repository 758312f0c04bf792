/*
 * Dagger factory for MyStudentCardPresenter. The constructor takes only the model and view, so get
 * builds the instance from those two providers and then sets the five remaining fields one by one
 * through the static setters of MyStudentCardPresenter_MembersInjector. create wraps seven
 * providers in a new factory, and newMyStudentCardPresenter runs only the constructor. Every get
 * call creates a new presenter and asks each provider once.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.MyStudentCardContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyStudentCardPresenter_Factory implements Factory<MyStudentCardPresenter> {
  private final Provider<MyStudentCardContract.Model> modelProvider;

  private final Provider<MyStudentCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IWXAPI> mIwxapiProvider;

  public MyStudentCardPresenter_Factory(
      Provider<MyStudentCardContract.Model> modelProvider,
      Provider<MyStudentCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mIwxapiProvider = mIwxapiProvider;
  }

  @Override
  public MyStudentCardPresenter get() {
    // Only two providers feed the constructor; the other five are used by the setters that follow.
    MyStudentCardPresenter instance = new MyStudentCardPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // These assignments finish before get returns, so generateQrCode, saveToGallery and share find
    // mApplication and mIwxapi already assigned.
    MyStudentCardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyStudentCardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyStudentCardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyStudentCardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The order of these five calls does not change the result, since each writes a different
    // field.
    MyStudentCardPresenter_MembersInjector.injectMIwxapi(instance, mIwxapiProvider.get());
    return instance;
  }

  /**
   * Argument order matches the constructor. Every provider type is distinct, so swapped arguments
   * fail to compile.
   */
  public static Factory<MyStudentCardPresenter> create(
      Provider<MyStudentCardContract.Model> modelProvider,
      Provider<MyStudentCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    return new MyStudentCardPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mIwxapiProvider);
  }

  /**
   * Proxies {@link MyStudentCardPresenter#MyStudentCardPresenter(MyStudentCardContract.Model, MyStudentCardContract.View)}
   */
  public static MyStudentCardPresenter newMyStudentCardPresenter(
      MyStudentCardContract.Model model,
      MyStudentCardContract.View rootView) {
    // Leaves all five injected fields null. A caller must assign them, for example through
    // MyStudentCardPresenter_MembersInjector, before calling any presenter method that uses them.
    return new MyStudentCardPresenter(model, rootView);
  }
}
