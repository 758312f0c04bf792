/*
 * Supplies the IdeaPlus Model to Dagger by chaining two steps on each get(). It first fetches an
 * IdeaPlusModel from the provider, then hands it to IdeaPlusModule's provider method, which
 * returns it as the contract type.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.IdeaPlusContract;
import com.alnolio.pitaya.mvp.model.IdeaPlusModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdeaPlusModule_ProvideIdeaPlusModelFactory implements Factory<IdeaPlusContract.Model> {
  private final IdeaPlusModule module;

  /**
   * Dependency for the concrete model, called once for each get().
   */
  private final Provider<IdeaPlusModel> modelProvider;

  public IdeaPlusModule_ProvideIdeaPlusModelFactory(
      IdeaPlusModule module,
      Provider<IdeaPlusModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IdeaPlusContract.Model get() {
    // A null from the module triggers NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(
        module.provideIdeaPlusModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IdeaPlusContract.Model> create(
      IdeaPlusModule module,
      Provider<IdeaPlusModel> modelProvider) {
    return new IdeaPlusModule_ProvideIdeaPlusModelFactory(module, modelProvider);
  }

  /** Proxies {@link IdeaPlusModule#provideIdeaPlusModel(IdeaPlusModel)}. */
  public static IdeaPlusContract.Model proxyProvideIdeaPlusModel(
      IdeaPlusModule instance,
      IdeaPlusModel model) {
    // Bypasses the provider and the null check; the caller passes the model in.
    return instance.provideIdeaPlusModel(model);
  }
}
