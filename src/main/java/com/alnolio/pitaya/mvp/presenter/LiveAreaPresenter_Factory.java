/*
 * Supplies LiveAreaPresenter instances by passing all three dependencies (model, root view and
 * error handler) straight into the constructor. No MembersInjector step follows, because the
 * presenter takes its handler as a constructor argument rather than as an injected field.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.LiveAreaContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveAreaPresenter_Factory implements Factory<LiveAreaPresenter> {
  private final Provider<LiveAreaContract.Model> modelProvider;

  private final Provider<LiveAreaContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public LiveAreaPresenter_Factory(
      Provider<LiveAreaContract.Model> modelProvider,
      Provider<LiveAreaContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Reads each provider once per call and returns a new presenter every time. The factory itself
   * holds no instance.
   */
  @Override
  public LiveAreaPresenter get() {
    return new LiveAreaPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get());
  }

  public static Factory<LiveAreaPresenter> create(
      Provider<LiveAreaContract.Model> modelProvider,
      Provider<LiveAreaContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new LiveAreaPresenter_Factory(modelProvider, rootViewProvider, handlerProvider);
  }

  /**
   * Proxies {@link LiveAreaPresenter#LiveAreaPresenter(LiveAreaContract.Model, LiveAreaContract.View, RxErrorHandler)}
   */
  public static LiveAreaPresenter newLiveAreaPresenter(
      LiveAreaContract.Model model,
      LiveAreaContract.View rootView,
      RxErrorHandler handler) {
    // Same construction without providers, for callers that already hold the three values.
    return new LiveAreaPresenter(model, rootView, handler);
  }
}
