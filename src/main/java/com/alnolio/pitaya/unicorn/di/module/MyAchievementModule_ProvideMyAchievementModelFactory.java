/*
 * Produces a MyAchievementContract.Model for Dagger. Each get() takes a MyAchievementModel from
 * the supplied provider and routes it through MyAchievementModule.provideMyAchievementModel, which
 * returns the same object, then throws NullPointerException if the result is null. create builds
 * the factory, and the proxy calls the module method with an existing model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MyAchievementContract;
import com.alnolio.pitaya.unicorn.mvp.model.MyAchievementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAchievementModule_ProvideMyAchievementModelFactory implements Factory<MyAchievementContract.Model> {
  private final MyAchievementModule module;

  /**
   * Queried on every get(); the factory caches nothing, so sharing of the model between injection
   * points is up to this provider.
   */
  private final Provider<MyAchievementModel> modelProvider;

  public MyAchievementModule_ProvideMyAchievementModelFactory(
      MyAchievementModule module,
      Provider<MyAchievementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyAchievementContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMyAchievementModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyAchievementContract.Model> create(
      MyAchievementModule module,
      Provider<MyAchievementModel> modelProvider) {
    return new MyAchievementModule_ProvideMyAchievementModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyAchievementModule#provideMyAchievementModel(MyAchievementModel)}. */
  public static MyAchievementContract.Model proxyProvideMyAchievementModel(
      MyAchievementModule instance,
      MyAchievementModel model) {
    return instance.provideMyAchievementModel(model);
  }
}
