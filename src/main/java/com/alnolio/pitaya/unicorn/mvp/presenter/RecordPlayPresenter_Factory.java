/*
 * Builds a RecordPlayPresenter on each get() call. The model and view from their providers go into
 * the constructor. The error handler, app manager, application, image loader and IWXAPI are then
 * set on the new object through the static setters of RecordPlayPresenter_MembersInjector. The
 * static create method wraps the seven providers in a factory, while newRecordPlayPresenter only
 * runs the constructor and sets no fields.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordPlayContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordPlayPresenter_Factory implements Factory<RecordPlayPresenter> {
  /**
   * Seven providers are held for the factory's life and each is asked for a value on every get(),
   * so whether presenters share a dependency depends on how that provider scopes its value, not on
   * this class.
   */
  private final Provider<RecordPlayContract.Model> modelProvider;

  private final Provider<RecordPlayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<IWXAPI> mIwxapiProvider;

  public RecordPlayPresenter_Factory(
      Provider<RecordPlayContract.Model> modelProvider,
      Provider<RecordPlayContract.View> rootViewProvider,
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
  public RecordPlayPresenter get() {
    // The constructor runs first with only the model and view, so the five injected fields are
    // still null inside it and cannot be relied on there.
    RecordPlayPresenter instance = new RecordPlayPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Fields are set only after construction; if any provider's get() throws, the partly filled
    // instance is never returned and the exception leaves get().
    RecordPlayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RecordPlayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    RecordPlayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RecordPlayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RecordPlayPresenter_MembersInjector.injectMIwxapi(instance, mIwxapiProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static Factory<RecordPlayPresenter> create(
      Provider<RecordPlayContract.Model> modelProvider,
      Provider<RecordPlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    return new RecordPlayPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mIwxapiProvider);
  }

  /**
   * Proxies {@link RecordPlayPresenter#RecordPlayPresenter(RecordPlayContract.Model, RecordPlayContract.View)}
   */
  public static RecordPlayPresenter newRecordPlayPresenter(
      RecordPlayContract.Model model,
      RecordPlayContract.View rootView) {
    // Calls the constructor alone, so a presenter made here keeps mErrorHandler, mAppManager,
    // mApplication, mImageLoader and mIwxapi null until a caller sets them, for example through
    // RecordPlayPresenter_MembersInjector.injectMembers.
    return new RecordPlayPresenter(model, rootView);
  }
}
