/*
 * Exposes LiveListModule's stored View to Dagger through the Factory interface, reading it from
 * the module on demand.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveListModule_ProvideLiveListViewFactory implements Factory<LiveListContract.View> {
  private final LiveListModule module;

  public LiveListModule_ProvideLiveListViewFactory(LiveListModule module) {
    this.module = module;
  }

  @Override
  public LiveListContract.View get() {
    // A module constructed with a null View makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideLiveListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveListContract.View> create(LiveListModule module) {
    return new LiveListModule_ProvideLiveListViewFactory(module);
  }

  /** Proxies {@link LiveListModule#provideLiveListView()}. */
  public static LiveListContract.View proxyProvideLiveListView(LiveListModule instance) {
    // Unlike get(), lets a null View through unchecked.
    return instance.provideLiveListView();
  }
}
