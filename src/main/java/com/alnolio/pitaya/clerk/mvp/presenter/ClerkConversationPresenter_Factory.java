/*
 * Provides ClerkConversationPresenter objects on request from six Providers, one per parameter the
 * presenter constructor takes. Making the factory, by the constructor or the static create, only
 * stores those providers, and no dependency is looked up yet. get reads each provider once and
 * passes the values to the presenter constructor in its parameter order. Each call therefore
 * yields a new presenter, and this class keeps no reference to any presenter it has made.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkConversationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClerkConversationPresenter_Factory
    implements Factory<ClerkConversationPresenter> {
  /**
   * Each provider field is read exactly once per get call, at the moment a presenter is built.
   */
  private final Provider<ClerkConversationContract.Model> modelProvider;

  private final Provider<ClerkConversationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ClerkConversationPresenter_Factory(
      Provider<ClerkConversationContract.Model> modelProvider,
      Provider<ClerkConversationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ClerkConversationPresenter get() {
    // Values are passed as model, view, error handler, application, image loader, app manager.
    // This order must keep matching the presenter constructor, and any change to its parameters
    // needs a change here too.
    return new ClerkConversationPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Returns a factory equal to one built with the public constructor from these same providers.
   */
  public static Factory<ClerkConversationPresenter> create(
      Provider<ClerkConversationContract.Model> modelProvider,
      Provider<ClerkConversationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ClerkConversationPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
