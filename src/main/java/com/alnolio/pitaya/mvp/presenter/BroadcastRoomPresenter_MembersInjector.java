/*
 * Sets the RxErrorHandler field of a BroadcastRoomPresenter, either from the provider held here
 * through injectMembers or from a supplied value through the static method that the factory also
 * uses.
 */
package com.alnolio.pitaya.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BroadcastRoomPresenter_MembersInjector implements MembersInjector<BroadcastRoomPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public BroadcastRoomPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<BroadcastRoomPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new BroadcastRoomPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BroadcastRoomPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      BroadcastRoomPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The field is written directly, so repeated calls overwrite it, and the presenter's onDestroy
    // resets it to null.
    instance.mErrorHandler = mErrorHandler;
  }
}
