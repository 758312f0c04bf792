/*
 * Supplies the live room Model to Dagger in two steps per get(). It takes a LiveRoomModel from the
 * provider, then hands it to LiveRoomModule's provider method, which returns it as the contract
 * type.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveRoomContract;
import com.alnolio.pitaya.mvp.model.LiveRoomModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveRoomModule_ProvideLiveRoomModelFactory implements Factory<LiveRoomContract.Model> {
  private final LiveRoomModule module;

  /**
   * Dependency for the concrete model, called once for each get().
   */
  private final Provider<LiveRoomModel> modelProvider;

  public LiveRoomModule_ProvideLiveRoomModelFactory(
      LiveRoomModule module,
      Provider<LiveRoomModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveRoomContract.Model get() {
    // A null from the module ends in NullPointerException rather than a null Model.
    return Preconditions.checkNotNull(
        module.provideLiveRoomModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveRoomContract.Model> create(
      LiveRoomModule module,
      Provider<LiveRoomModel> modelProvider) {
    return new LiveRoomModule_ProvideLiveRoomModelFactory(module, modelProvider);
  }

  /** Proxies {@link LiveRoomModule#provideLiveRoomModel(LiveRoomModel)}. */
  public static LiveRoomContract.Model proxyProvideLiveRoomModel(
      LiveRoomModule instance,
      LiveRoomModel model) {
    // Bypasses the provider and the null check; the caller supplies the model.
    return instance.provideLiveRoomModel(model);
  }
}
