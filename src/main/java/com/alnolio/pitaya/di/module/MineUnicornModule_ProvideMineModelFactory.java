/*
 * Factory that builds the unicorn page's model by fetching a MineUnicornModel from modelProvider
 * and passing it through MineUnicornModule.provideMineModel.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MineUnicornContract;
import com.alnolio.pitaya.mvp.model.MineUnicornModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineUnicornModule_ProvideMineModelFactory implements Factory<MineUnicornContract.Model> {
  private final MineUnicornModule module;

  private final Provider<MineUnicornModel> modelProvider;

  public MineUnicornModule_ProvideMineModelFactory(
      MineUnicornModule module, Provider<MineUnicornModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineUnicornContract.Model get() {
    // modelProvider is asked again on every call, so whether the model is shared depends on that
    // provider. A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMineModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineUnicornContract.Model> create(
      MineUnicornModule module, Provider<MineUnicornModel> modelProvider) {
    // Only captures the module and provider; the model is not fetched here.
    return new MineUnicornModule_ProvideMineModelFactory(module, modelProvider);
  }

  /** Proxies {@link MineUnicornModule#provideMineModel(MineUnicornModel)}. */
  public static MineUnicornContract.Model proxyProvideMineModel(
      MineUnicornModule instance, MineUnicornModel model) {
    // Uses a model the caller already holds and, unlike get(), does not check for null.
    return instance.provideMineModel(model);
  }
}
