/*
 * Supplies BroadcastRoomContract.Model by pulling a BroadcastRoomModel from modelProvider and
 * handing it to BroadcastRoomModule.provideBroadcastRoomModel. get() wraps the call in a null
 * check. create() pairs the module with the provider. The static proxy lets a caller pass the
 * model in directly and get the module's result unchecked.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.BroadcastRoomContract;
import com.alnolio.pitaya.mvp.model.BroadcastRoomModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BroadcastRoomModule_ProvideBroadcastRoomModelFactory implements Factory<BroadcastRoomContract.Model> {
  private final BroadcastRoomModule module;

  private final Provider<BroadcastRoomModel> modelProvider;

  public BroadcastRoomModule_ProvideBroadcastRoomModelFactory(
      BroadcastRoomModule module,
      Provider<BroadcastRoomModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BroadcastRoomContract.Model get() {
    // The model is resolved lazily on each get(). If the module returns null, this throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBroadcastRoomModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BroadcastRoomContract.Model> create(
      BroadcastRoomModule module,
      Provider<BroadcastRoomModel> modelProvider) {
    return new BroadcastRoomModule_ProvideBroadcastRoomModelFactory(module, modelProvider);
  }

  /** Proxies {@link BroadcastRoomModule#provideBroadcastRoomModel(BroadcastRoomModel)}. */
  public static BroadcastRoomContract.Model proxyProvideBroadcastRoomModel(
      BroadcastRoomModule instance,
      BroadcastRoomModel model) {
    return instance.provideBroadcastRoomModel(model);
  }
}
