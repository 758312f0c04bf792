/*
 * Supplies the live list Model to Dagger on each get(). It pulls a LiveListModel from the provider
 * and passes it through LiveListModule's provider method, which returns it as the contract type.
 * The static proxy skips the provider and takes the model from its caller.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveListContract;
import com.alnolio.pitaya.mvp.model.LiveListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveListModule_ProvideLiveListModelFactory implements Factory<LiveListContract.Model> {
  private final LiveListModule module;

  /**
   * Source of the concrete model; get() asks it once per call.
   */
  private final Provider<LiveListModel> modelProvider;

  public LiveListModule_ProvideLiveListModelFactory(
      LiveListModule module,
      Provider<LiveListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveListContract.Model get() {
    // A null from the module throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(
        module.provideLiveListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveListContract.Model> create(
      LiveListModule module,
      Provider<LiveListModel> modelProvider) {
    return new LiveListModule_ProvideLiveListModelFactory(module, modelProvider);
  }

  /** Proxies {@link LiveListModule#provideLiveListModel(LiveListModel)}. */
  public static LiveListContract.Model proxyProvideLiveListModel(
      LiveListModule instance,
      LiveListModel model) {
    // Returns the module's result with no null check.
    return instance.provideLiveListModel(model);
  }
}
