/*
 * Produces a LivePlayContract.Model for Dagger. Each get() takes a LivePlayModel from the supplied
 * provider, hands it to LivePlayModule.provideRecordPlayModel and returns that method's result
 * after a null check. create wraps a module and a provider in a new factory, and the proxy calls
 * the module method directly with a ready model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.LivePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.LivePlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LivePlayModule_ProvideRecordPlayModelFactory implements Factory<LivePlayContract.Model> {
  private final LivePlayModule module;

  /**
   * Queried on every get(), so any sharing of the model comes from this provider, not from the
   * factory.
   */
  private final Provider<LivePlayModel> modelProvider;

  public LivePlayModule_ProvideRecordPlayModelFactory(
      LivePlayModule module,
      Provider<LivePlayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LivePlayContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideRecordPlayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LivePlayContract.Model> create(
      LivePlayModule module,
      Provider<LivePlayModel> modelProvider) {
    return new LivePlayModule_ProvideRecordPlayModelFactory(module, modelProvider);
  }

  /** Proxies {@link LivePlayModule#provideRecordPlayModel(LivePlayModel)}. */
  public static LivePlayContract.Model proxyProvideRecordPlayModel(
      LivePlayModule instance,
      LivePlayModel model) {
    return instance.provideRecordPlayModel(model);
  }
}
