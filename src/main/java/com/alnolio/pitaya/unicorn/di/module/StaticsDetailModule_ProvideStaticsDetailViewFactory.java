/*
 * Wraps StaticsDetailModule.provideStaticsDetailView as a Dagger Factory. Each get returns the
 * view the module holds, and the null check turns a missing view into a NullPointerException at
 * injection time.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.StaticsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StaticsDetailModule_ProvideStaticsDetailViewFactory implements Factory<StaticsDetailContract.View> {
  private final StaticsDetailModule module;

  public StaticsDetailModule_ProvideStaticsDetailViewFactory(StaticsDetailModule module) {
    this.module = module;
  }

  @Override
  public StaticsDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideStaticsDetailView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StaticsDetailContract.View> create(StaticsDetailModule module) {
    return new StaticsDetailModule_ProvideStaticsDetailViewFactory(module);
  }

  /**
   * Unlike get, this returns the module's view without any null check.
   */
  public static StaticsDetailContract.View proxyProvideStaticsDetailView(
      StaticsDetailModule instance) {
    return instance.provideStaticsDetailView();
  }
}
