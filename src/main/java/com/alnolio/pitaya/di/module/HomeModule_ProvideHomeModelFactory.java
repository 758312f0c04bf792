/*
 * Produces HomeContract.Model by taking a HomeModel from its provider and handing it to
 * HomeModule.provideHomeModel, then rejecting a null result.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.HomeContract;
import com.alnolio.pitaya.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeModelFactory implements Factory<HomeContract.Model> {
  private final HomeModule module;

  private final Provider<HomeModel> modelProvider;

  public HomeModule_ProvideHomeModelFactory(
      HomeModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    // No instance is kept: each get() asks the provider again and reruns the module method, and
    // null yields NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideHomeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeContract.Model> create(
      HomeModule module, Provider<HomeModel> modelProvider) {
    return new HomeModule_ProvideHomeModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link HomeModule#provideHomeModel(HomeModel)}.
   */
  public static HomeContract.Model proxyProvideHomeModel(
          HomeModule instance, HomeModel model) {
    // Skips the provider and the null check, so the caller supplies the HomeModel and receives the
    // module's result as is.
    return instance.provideHomeModel(model);
  }
}
