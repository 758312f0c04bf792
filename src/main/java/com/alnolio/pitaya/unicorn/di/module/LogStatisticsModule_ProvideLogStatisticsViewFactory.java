/*
 * Wraps LogStatisticsModule.provideLogStatisticsView as a Dagger Factory. Each get returns the
 * view the module was built with, and the null check turns a missing view into a
 * NullPointerException at injection time.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.LogStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogStatisticsModule_ProvideLogStatisticsViewFactory implements Factory<LogStatisticsContract.View> {
  private final LogStatisticsModule module;

  public LogStatisticsModule_ProvideLogStatisticsViewFactory(LogStatisticsModule module) {
    this.module = module;
  }

  @Override
  public LogStatisticsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLogStatisticsView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogStatisticsContract.View> create(LogStatisticsModule module) {
    return new LogStatisticsModule_ProvideLogStatisticsViewFactory(module);
  }

  /**
   * Unlike get, this returns the module's view as is, with no null check.
   */
  public static LogStatisticsContract.View proxyProvideLogStatisticsView(
      LogStatisticsModule instance) {
    return instance.provideLogStatisticsView();
  }
}
