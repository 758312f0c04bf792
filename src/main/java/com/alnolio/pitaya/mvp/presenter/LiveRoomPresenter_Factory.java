package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.LiveRoomContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveRoomPresenter_Factory implements Factory<LiveRoomPresenter> {
  private final Provider<LiveRoomContract.Model> modelProvider;

  private final Provider<LiveRoomContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LiveRoomPresenter_Factory(
      Provider<LiveRoomContract.Model> modelProvider,
      Provider<LiveRoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public LiveRoomPresenter get() {
    LiveRoomPresenter instance = new LiveRoomPresenter(modelProvider.get(), rootViewProvider.get());
    LiveRoomPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<LiveRoomPresenter> create(
      Provider<LiveRoomContract.Model> modelProvider,
      Provider<LiveRoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LiveRoomPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Proxies {@link LiveRoomPresenter#LiveRoomPresenter(LiveRoomContract.Model, LiveRoomContract.View)}
   */
  public static LiveRoomPresenter newLiveRoomPresenter(
      LiveRoomContract.Model model,
      LiveRoomContract.View rootView) {
    return new LiveRoomPresenter(model, rootView);
  }
}
