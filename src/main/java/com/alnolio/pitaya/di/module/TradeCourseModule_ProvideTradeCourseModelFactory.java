/*
 * Builds TradeCourseContract.Model on request by getting a TradeCourseModel from modelProvider and
 * passing it to the module's provider method. No value is kept, so every get() repeats both steps.
 * The static proxy takes the model from the caller and omits the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.TradeCourseContract;
import com.alnolio.pitaya.mvp.model.TradeCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeCourseModule_ProvideTradeCourseModelFactory implements Factory<TradeCourseContract.Model> {
  private final TradeCourseModule module;

  private final Provider<TradeCourseModel> modelProvider;

  public TradeCourseModule_ProvideTradeCourseModelFactory(
      TradeCourseModule module,
      Provider<TradeCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TradeCourseContract.Model get() {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideTradeCourseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TradeCourseContract.Model> create(
      TradeCourseModule module,
      Provider<TradeCourseModel> modelProvider) {
    return new TradeCourseModule_ProvideTradeCourseModelFactory(module, modelProvider);
  }

  /** Proxies {@link TradeCourseModule#provideTradeCourseModel(TradeCourseModel)}. */
  public static TradeCourseContract.Model proxyProvideTradeCourseModel(
      TradeCourseModule instance,
      TradeCourseModel model) {
    return instance.provideTradeCourseModel(model);
  }
}
