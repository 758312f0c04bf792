/*
 * Dagger factory that builds ClerkCourseIntroPresenter from seven providers. get() calls the
 * constructor with the six constructor dependencies. It then assigns the WeChat API field through
 * the members injector, so a presenter returned by get() has every dependency set. create() wraps
 * the providers in a new factory. newClerkCourseIntroPresenter() only runs the constructor and
 * leaves mIwxapi unset.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkCourseIntroContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClerkCourseIntroPresenter_Factory implements Factory<ClerkCourseIntroPresenter> {
  /**
   * One provider per dependency; every get() call below asks each provider again, so whether
   * instances are shared depends on how those providers are scoped.
   */
  private final Provider<ClerkCourseIntroContract.Model> modelProvider;

  private final Provider<ClerkCourseIntroContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Not a constructor argument; it is used only for the field-injection step in get().
   */
  private final Provider<IWXAPI> mIwxapiProvider;

  public ClerkCourseIntroPresenter_Factory(Provider<ClerkCourseIntroContract.Model> modelProvider,
      Provider<ClerkCourseIntroContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.mIwxapiProvider = mIwxapiProvider;
  }

  @Override
  public ClerkCourseIntroPresenter get() {
    // Values are passed in the constructor's parameter order; the constructor already reads the
    // application to load the share defaults.
    ClerkCourseIntroPresenter instance =
        new ClerkCourseIntroPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get());
    // Must come after construction because it writes a field of the new instance.
    ClerkCourseIntroPresenter_MembersInjector.injectMIwxapi(instance, mIwxapiProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them; values are fetched only when get() runs.
   */
  public static Factory<ClerkCourseIntroPresenter> create(
      Provider<ClerkCourseIntroContract.Model> modelProvider,
      Provider<ClerkCourseIntroContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    return new ClerkCourseIntroPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        mIwxapiProvider);
  }

  /**
   * Builds a presenter without field injection; a caller must set mIwxapi separately, for example
   * with ClerkCourseIntroPresenter_MembersInjector.injectMIwxapi, before wechatShare is used.
   */
  public static ClerkCourseIntroPresenter newClerkCourseIntroPresenter(
      ClerkCourseIntroContract.Model model,
      ClerkCourseIntroContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new ClerkCourseIntroPresenter(
        model, rootView, handler, application, imageLoader, appManager);
  }
}
