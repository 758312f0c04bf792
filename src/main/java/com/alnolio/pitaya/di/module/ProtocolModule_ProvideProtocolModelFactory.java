/*
 * Factory that yields the protocol model by fetching a ProtocolModel from modelProvider and
 * passing it through ProtocolModule.provideProtocolModel.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ProtocolContract;
import com.alnolio.pitaya.mvp.model.ProtocolModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProtocolModule_ProvideProtocolModelFactory implements Factory<ProtocolContract.Model> {
  private final ProtocolModule module;

  private final Provider<ProtocolModel> modelProvider;

  public ProtocolModule_ProvideProtocolModelFactory(
      ProtocolModule module, Provider<ProtocolModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProtocolContract.Model get() {
    // A fresh lookup on modelProvider happens each time, so sharing depends on that provider. A
    // null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideProtocolModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProtocolContract.Model> create(
      ProtocolModule module, Provider<ProtocolModel> modelProvider) {
    // Holds the module and provider; the model is not requested here.
    return new ProtocolModule_ProvideProtocolModelFactory(module, modelProvider);
  }

  /** Proxies {@link ProtocolModule#provideProtocolModel(ProtocolModel)}. */
  public static ProtocolContract.Model proxyProvideProtocolModel(
      ProtocolModule instance, ProtocolModel model) {
    // Works on a model the caller already has and omits the null check done in get().
    return instance.provideProtocolModel(model);
  }
}
