/*
 * Writes the RxErrorHandler into an existing SearchLiveRoomPresenter, either from a stored
 * provider in injectMembers or from a given value in the static injectMErrorHandler, which the
 * factory also calls.
 */
package com.alnolio.pitaya.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchLiveRoomPresenter_MembersInjector implements MembersInjector<SearchLiveRoomPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SearchLiveRoomPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SearchLiveRoomPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SearchLiveRoomPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SearchLiveRoomPresenter instance) {
    // Reads the provider once per injected instance.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      SearchLiveRoomPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A direct field write, so the presenter's field must stay visible to this package.
    instance.mErrorHandler = mErrorHandler;
  }
}
