/*
 * Dagger factory for UnicornOnlineMsgContract.Model. Each get() pulls a UnicornOnlineMsgModel from
 * the provider, runs it through UnicornOnlineMsgModule.provideUnicornOnlineMsgModel, and throws
 * NullPointerException on a null result. The module and provider given at construction are reused
 * for every call.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlineMsgContract;
import com.alnolio.pitaya.unicorn.mvp.model.UnicornOnlineMsgModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnicornOnlineMsgModule_ProvideUnicornOnlineMsgModelFactory implements Factory<UnicornOnlineMsgContract.Model> {
  private final UnicornOnlineMsgModule module;

  /**
   * Consulted afresh on each get(); whether the model is shared across calls depends on this
   * provider's binding.
   */
  private final Provider<UnicornOnlineMsgModel> modelProvider;

  public UnicornOnlineMsgModule_ProvideUnicornOnlineMsgModelFactory(
      UnicornOnlineMsgModule module,
      Provider<UnicornOnlineMsgModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnicornOnlineMsgContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUnicornOnlineMsgModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that wires the same two collaborators.
   */
  public static Factory<UnicornOnlineMsgContract.Model> create(
      UnicornOnlineMsgModule module,
      Provider<UnicornOnlineMsgModel> modelProvider) {
    return new UnicornOnlineMsgModule_ProvideUnicornOnlineMsgModelFactory(module, modelProvider);
  }

  /** Proxies {@link UnicornOnlineMsgModule#provideUnicornOnlineMsgModel(UnicornOnlineMsgModel)}. */
  public static UnicornOnlineMsgContract.Model proxyProvideUnicornOnlineMsgModel(
      UnicornOnlineMsgModule instance,
      UnicornOnlineMsgModel model) {
    return instance.provideUnicornOnlineMsgModel(model);
  }
}
