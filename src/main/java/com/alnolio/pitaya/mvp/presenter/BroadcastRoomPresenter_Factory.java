/*
 * Creates BroadcastRoomPresenter instances. get() passes the model and root view from their
 * providers to the constructor, then sets mErrorHandler through
 * BroadcastRoomPresenter_MembersInjector. create() stores the three providers.
 * newBroadcastRoomPresenter() stops after construction, so mErrorHandler is not injected on that
 * path.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.BroadcastRoomContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BroadcastRoomPresenter_Factory implements Factory<BroadcastRoomPresenter> {
  private final Provider<BroadcastRoomContract.Model> modelProvider;

  private final Provider<BroadcastRoomContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public BroadcastRoomPresenter_Factory(
      Provider<BroadcastRoomContract.Model> modelProvider,
      Provider<BroadcastRoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public BroadcastRoomPresenter get() {
    BroadcastRoomPresenter instance = new BroadcastRoomPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // getRoomDetail passes mErrorHandler to CloudSubscriber, so this injection must happen before
    // the first request.
    BroadcastRoomPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<BroadcastRoomPresenter> create(
      Provider<BroadcastRoomContract.Model> modelProvider,
      Provider<BroadcastRoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new BroadcastRoomPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider);
  }

  /**
   * Proxies {@link BroadcastRoomPresenter#BroadcastRoomPresenter(BroadcastRoomContract.Model, BroadcastRoomContract.View)}
   */
  public static BroadcastRoomPresenter newBroadcastRoomPresenter(
      BroadcastRoomContract.Model model,
      BroadcastRoomContract.View rootView) {
    // No error handler is set on this path, so one must be injected before getRoomDetail is
    // called.
    return new BroadcastRoomPresenter(model, rootView);
  }
}
