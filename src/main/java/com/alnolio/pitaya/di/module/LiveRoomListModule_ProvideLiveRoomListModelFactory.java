/*
 * Builds the live room list Model for Dagger. Each get() fetches a LiveRoomListModel from the
 * provider, runs it through LiveRoomListModule's provider method and rejects a null result.
 * create() and the constructor only store the dependencies; the static proxy runs the module step
 * alone, with a model the caller passes in.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveRoomListContract;
import com.alnolio.pitaya.mvp.model.LiveRoomListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveRoomListModule_ProvideLiveRoomListModelFactory implements Factory<LiveRoomListContract.Model> {
  private final LiveRoomListModule module;

  /**
   * Asked once for every get() call.
   */
  private final Provider<LiveRoomListModel> modelProvider;

  public LiveRoomListModule_ProvideLiveRoomListModelFactory(
      LiveRoomListModule module,
      Provider<LiveRoomListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveRoomListContract.Model get() {
    // The provider is consulted before the module; a null from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLiveRoomListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveRoomListContract.Model> create(
      LiveRoomListModule module,
      Provider<LiveRoomListModel> modelProvider) {
    return new LiveRoomListModule_ProvideLiveRoomListModelFactory(module, modelProvider);
  }

  /** Proxies {@link LiveRoomListModule#provideLiveRoomListModel(LiveRoomListModel)}. */
  public static LiveRoomListContract.Model proxyProvideLiveRoomListModel(
      LiveRoomListModule instance,
      LiveRoomListModel model) {
    // The result is returned without the null check.
    return instance.provideLiveRoomListModel(model);
  }
}
