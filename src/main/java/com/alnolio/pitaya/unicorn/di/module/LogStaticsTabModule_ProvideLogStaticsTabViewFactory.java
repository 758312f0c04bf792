/*
 * Supplies the LogStaticsTabContract.View held by a LogStaticsTabModule, either through get() on a
 * factory built by create or through the static proxy method.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.LogStaticsTabContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogStaticsTabModule_ProvideLogStaticsTabViewFactory
  implements Factory<LogStaticsTabContract.View> {
  private final LogStaticsTabModule module;

  public LogStaticsTabModule_ProvideLogStaticsTabViewFactory(LogStaticsTabModule module) {
    this.module = module;
  }

  @Override
  public LogStaticsTabContract.View get() {
    // If the module was constructed with a null view, this throws a NullPointerException, because
    // the provider method is not declared nullable and a null result is refused.
    return Preconditions.checkNotNull(
        module.provideLogStaticsTabView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogStaticsTabContract.View> create(LogStaticsTabModule module) {
    return new LogStaticsTabModule_ProvideLogStaticsTabViewFactory(module);
  }

  /** Proxies {@link LogStaticsTabModule#provideLogStaticsTabView()}. */
  public static LogStaticsTabContract.View proxyProvideLogStaticsTabView(
      LogStaticsTabModule instance) {
    return instance.provideLogStaticsTabView();
  }
}
