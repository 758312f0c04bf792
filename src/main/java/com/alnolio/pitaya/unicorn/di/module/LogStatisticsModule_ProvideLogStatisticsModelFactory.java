/*
 * Adapts LogStatisticsModule.provideLogStatisticsModel to the Dagger Factory interface, so a
 * component can get a LogStatisticsContract.Model on demand. Each get call first asks
 * modelProvider for a LogStatisticsModel. It then passes that model through the module method and
 * refuses a null result.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.LogStatisticsContract;
import com.alnolio.pitaya.unicorn.mvp.model.LogStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogStatisticsModule_ProvideLogStatisticsModelFactory implements Factory<LogStatisticsContract.Model> {
  private final LogStatisticsModule module;

  private final Provider<LogStatisticsModel> modelProvider;

  public LogStatisticsModule_ProvideLogStatisticsModelFactory(LogStatisticsModule module,
      Provider<LogStatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LogStatisticsContract.Model get() {
    // Preconditions.checkNotNull throws a NullPointerException with the message below if the
    // module method returns null, so a null model never reaches the consumer.
    return Preconditions.checkNotNull(
        module.provideLogStatisticsModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogStatisticsContract.Model> create(LogStatisticsModule module,
      Provider<LogStatisticsModel> modelProvider) {
    return new LogStatisticsModule_ProvideLogStatisticsModelFactory(module, modelProvider);
  }

  /**
   * Calls the module method directly with a model the caller already has, without modelProvider
   * and without the null check.
   */
  public static LogStatisticsContract.Model proxyProvideLogStatisticsModel(
      LogStatisticsModule instance, LogStatisticsModel model) {
    return instance.provideLogStatisticsModel(model);
  }
}
