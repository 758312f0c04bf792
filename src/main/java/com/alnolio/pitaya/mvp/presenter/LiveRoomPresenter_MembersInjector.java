package com.alnolio.pitaya.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveRoomPresenter_MembersInjector implements MembersInjector<LiveRoomPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LiveRoomPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<LiveRoomPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LiveRoomPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(LiveRoomPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(LiveRoomPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
