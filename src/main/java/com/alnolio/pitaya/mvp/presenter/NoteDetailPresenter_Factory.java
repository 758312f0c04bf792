/*
 * Builds NoteDetailPresenter instances in two steps. Six of the seven stored providers feed the
 * presenter's constructor, and the seventh supplies the IWXAPI that
 * NoteDetailPresenter_MembersInjector then writes into the new object's field. get() runs both
 * steps on every call, while newNoteDetailPresenter runs only the constructor, so its result has
 * no IWXAPI until a caller injects one. create is a static shorthand for the constructor.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.NoteDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteDetailPresenter_Factory implements Factory<NoteDetailPresenter> {
  private final Provider<NoteDetailContract.Model> modelProvider;

  private final Provider<NoteDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Kept apart from the other providers because its value goes into a field, not a constructor
   * argument.
   */
  private final Provider<IWXAPI> mIwxapiProvider;

  public NoteDetailPresenter_Factory(
      Provider<NoteDetailContract.Model> modelProvider,
      Provider<NoteDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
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
  public NoteDetailPresenter get() {
    // The constructor runs before mIwxapi is assigned, so code inside the NoteDetailPresenter
    // constructor cannot rely on that field.
    NoteDetailPresenter instance = new NoteDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
    // The field is set only here, after the constructor has returned, because the call writes into
    // the finished instance.
    NoteDetailPresenter_MembersInjector.injectMIwxapi(instance, mIwxapiProvider.get());
    return instance;
  }

  public static Factory<NoteDetailPresenter> create(
      Provider<NoteDetailContract.Model> modelProvider,
      Provider<NoteDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    return new NoteDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        mIwxapiProvider);
  }

  /**
   * Proxies {@link NoteDetailPresenter#NoteDetailPresenter(NoteDetailContract.Model, NoteDetailContract.View, RxErrorHandler, Application, ImageLoader, AppManager)}
   */
  public static NoteDetailPresenter newNoteDetailPresenter(
      NoteDetailContract.Model model,
      NoteDetailContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    // Skips the field step that get() performs, so mIwxapi is not set on this path.
    return new NoteDetailPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
