/*
 * Supplies the Splash contract Model by taking a concrete SplashModel from its provider and
 * passing it through SplashModule.provideSplashModel. A null result is rejected. Each get() asks
 * the provider again, so whether callers share one model depends on how that provider is scoped.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SplashContract;
import com.alnolio.pitaya.mvp.model.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashModelFactory
    implements Factory<SplashContract.Model> {
  private final SplashModule module;

  private final Provider<SplashModel> modelProvider;

  public SplashModule_ProvideSplashModelFactory(
      SplashModule module, Provider<SplashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashContract.Model get() {
    // The provider is read first, then the module maps the concrete model to the contract type. A
    // null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSplashModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.Model> create(
      SplashModule module, Provider<SplashModel> modelProvider) {
    return new SplashModule_ProvideSplashModelFactory(module, modelProvider);
  }

  /** Proxies {@link SplashModule#provideSplashModel(SplashModel)}. */
  public static SplashContract.Model proxyProvideSplashModel(
      SplashModule instance, SplashModel model) {
    // Calls the module directly with a model the caller supplies, with no null check.
    return instance.provideSplashModel(model);
  }
}
