/*
 * Adapts StaticsDetailModule.provideStaticsDetailModel to the Dagger Factory interface, so a
 * StaticsDetailContract.Model can be obtained on demand. Each get first takes a StaticsDetailModel
 * from modelProvider. It then runs that model through the module method and rejects a null result.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.StaticsDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.StaticsDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StaticsDetailModule_ProvideStaticsDetailModelFactory implements Factory<StaticsDetailContract.Model> {
  private final StaticsDetailModule module;

  private final Provider<StaticsDetailModel> modelProvider;

  public StaticsDetailModule_ProvideStaticsDetailModelFactory(StaticsDetailModule module,
      Provider<StaticsDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StaticsDetailContract.Model get() {
    // checkNotNull throws a NullPointerException with the message below when the module method
    // returns null, so consumers never receive a null model.
    return Preconditions.checkNotNull(
        module.provideStaticsDetailModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StaticsDetailContract.Model> create(StaticsDetailModule module,
      Provider<StaticsDetailModel> modelProvider) {
    return new StaticsDetailModule_ProvideStaticsDetailModelFactory(module, modelProvider);
  }

  /**
   * Invokes the module method with a model the caller supplies, skipping both modelProvider and
   * the null check.
   */
  public static StaticsDetailContract.Model proxyProvideStaticsDetailModel(
      StaticsDetailModule instance, StaticsDetailModel model) {
    return instance.provideStaticsDetailModel(model);
  }
}
