/*
 * Produces a MainContract.Model for Dagger. Each get() takes a MainModel from the provider and
 * routes it through MainModule.provideMainModel, which returns it as is, then checks the result
 * for null. create builds the factory, and the proxy calls the module method with an existing
 * model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MainContract;
import com.alnolio.pitaya.unicorn.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainModelFactory implements Factory<MainContract.Model> {
  private final MainModule module;

  /**
   * Queried on each get(); the factory caches nothing, so sharing of the model is up to this
   * provider.
   */
  private final Provider<MainModel> modelProvider;

  public MainModule_ProvideMainModelFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMainModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainContract.Model> create(
      MainModule module,
      Provider<MainModel> modelProvider) {
    return new MainModule_ProvideMainModelFactory(module, modelProvider);
  }

  /** Proxies {@link MainModule#provideMainModel(MainModel)}. */
  public static MainContract.Model proxyProvideMainModel(MainModule instance, MainModel model) {
    return instance.provideMainModel(model);
  }
}
