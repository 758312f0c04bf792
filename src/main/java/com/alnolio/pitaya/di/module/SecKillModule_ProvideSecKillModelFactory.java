/*
 * Factory that produces the seckill model by pulling a SecKillModel from modelProvider and passing
 * it through SecKillModule.provideSecKillModel.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SecKillContract;
import com.alnolio.pitaya.mvp.model.SecKillModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecKillModule_ProvideSecKillModelFactory implements Factory<SecKillContract.Model> {
  private final SecKillModule module;

  private final Provider<SecKillModel> modelProvider;

  public SecKillModule_ProvideSecKillModelFactory(
      SecKillModule module, Provider<SecKillModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SecKillContract.Model get() {
    // modelProvider is queried on every call, so whether models are shared depends on it. A null
    // from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSecKillModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecKillContract.Model> create(
      SecKillModule module, Provider<SecKillModel> modelProvider) {
    // Only stores its arguments; no model is fetched until get().
    return new SecKillModule_ProvideSecKillModelFactory(module, modelProvider);
  }

  /** Proxies {@link SecKillModule#provideSecKillModel(SecKillModel)}. */
  public static SecKillContract.Model proxyProvideSecKillModel(
      SecKillModule instance, SecKillModel model) {
    // Uses a model the caller supplies directly and does not run the null check that get()
    // applies.
    return instance.provideSecKillModel(model);
  }
}
