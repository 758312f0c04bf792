/*
 * Dagger provider for the search-live-room view. get() returns the view stored in the module and
 * throws if it is null. create() and the static proxy reach the same module method, and the proxy
 * skips the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SearchLiveRoomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchLiveRoomModule_ProvideSearchLiveRoomViewFactory implements Factory<SearchLiveRoomContract.View> {
  private final SearchLiveRoomModule module;

  public SearchLiveRoomModule_ProvideSearchLiveRoomViewFactory(SearchLiveRoomModule module) {
    this.module = module;
  }

  @Override
  public SearchLiveRoomContract.View get() {
    // A module built with a null view fails here on each injection, throwing NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideSearchLiveRoomView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchLiveRoomContract.View> create(SearchLiveRoomModule module) {
    return new SearchLiveRoomModule_ProvideSearchLiveRoomViewFactory(module);
  }

  /** Proxies {@link SearchLiveRoomModule#provideSearchLiveRoomView()}. */
  public static SearchLiveRoomContract.View proxyProvideSearchLiveRoomView(
      SearchLiveRoomModule instance) {
    return instance.provideSearchLiveRoomView();
  }
}
