/*
 * Creates MyAchievementPresenter objects. get() builds one from the model and view providers, then
 * sets its error handler, app manager, image loader and application through
 * MyAchievementPresenter_MembersInjector. This order matches the order the presenter declares
 * those fields. newMyAchievementPresenter builds one without the field step.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.MyAchievementContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyAchievementPresenter_Factory implements Factory<MyAchievementPresenter> {
  private final Provider<MyAchievementContract.Model> modelProvider;

  private final Provider<MyAchievementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The provider order here (error handler, app manager, image loader, application) differs from
   * the other presenter factories. Callers of this constructor or of create must pass the
   * providers in exactly this order.
   */
  public MyAchievementPresenter_Factory(
      Provider<MyAchievementContract.Model> modelProvider,
      Provider<MyAchievementContract.View> rootViewProvider,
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
   * Each call makes a new presenter, then fills its fields. listAchivement passes mErrorHandler
   * into CloudSubscriber, so a presenter used before these setters run would hand over null.
   */
  @Override
  public MyAchievementPresenter get() {
    MyAchievementPresenter instance = new MyAchievementPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    MyAchievementPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyAchievementPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MyAchievementPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyAchievementPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers, in the same order as the constructor, into a new factory.
   */
  public static Factory<MyAchievementPresenter> create(
      Provider<MyAchievementContract.Model> modelProvider,
      Provider<MyAchievementContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new MyAchievementPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link MyAchievementPresenter#MyAchievementPresenter(MyAchievementContract.Model, MyAchievementContract.View)}
   */
  public static MyAchievementPresenter newMyAchievementPresenter(
      MyAchievementContract.Model model,
      MyAchievementContract.View rootView) {
    // Only the constructor runs. The returned presenter's mErrorHandler, mAppManager, mImageLoader
    // and mApplication stay unset until a MembersInjector fills them.
    return new MyAchievementPresenter(model, rootView);
  }
}
