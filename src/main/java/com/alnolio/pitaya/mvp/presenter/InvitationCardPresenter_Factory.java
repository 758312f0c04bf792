/*
 * Builds InvitationCardPresenter instances in two stages. The constructor gets only the model and
 * view. Five fields are then set through InvitationCardPresenter_MembersInjector: error handler,
 * application, image loader, app manager and the IWXAPI handle. Each get() reads every provider
 * again and returns a new presenter. create wraps the seven providers, and
 * newInvitationCardPresenter runs the constructor alone.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.InvitationCardContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvitationCardPresenter_Factory implements Factory<InvitationCardPresenter> {
  /**
   * Providers are kept rather than resolved values, so each get() reads them again.
   */
  private final Provider<InvitationCardContract.Model> modelProvider;

  private final Provider<InvitationCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * This value goes into a field after construction, like the four before it, and is not a
   * constructor argument.
   */
  private final Provider<IWXAPI> mIwxapiProvider;

  public InvitationCardPresenter_Factory(
      Provider<InvitationCardContract.Model> modelProvider,
      Provider<InvitationCardContract.View> rootViewProvider,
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
  public InvitationCardPresenter get() {
    // The constructor runs first because the five field setters need an existing instance.
    InvitationCardPresenter instance = new InvitationCardPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // The five setters write separate fields, so their order here has no effect. During the
    // constructor, all five are still null.
    InvitationCardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InvitationCardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InvitationCardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InvitationCardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The IWXAPI handle is set last, with the same setter used for the other fields.
    InvitationCardPresenter_MembersInjector.injectMIwxapi(instance, mIwxapiProvider.get());
    return instance;
  }

  /**
   * Takes the seven providers in this factory's constructor order and wraps them without reading
   * any.
   */
  public static Factory<InvitationCardPresenter> create(
      Provider<InvitationCardContract.Model> modelProvider,
      Provider<InvitationCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    return new InvitationCardPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mIwxapiProvider);
  }

  /**
   * Proxies {@link InvitationCardPresenter#InvitationCardPresenter(InvitationCardContract.Model, InvitationCardContract.View)}
   */
  public static InvitationCardPresenter newInvitationCardPresenter(
      InvitationCardContract.Model model,
      InvitationCardContract.View rootView) {
    // Only the constructor runs, so all five field-injected members stay null until the caller
    // sets them, for example with the MembersInjector.
    return new InvitationCardPresenter(model, rootView);
  }
}
