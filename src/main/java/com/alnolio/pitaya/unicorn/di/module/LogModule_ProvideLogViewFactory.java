/*
 * Supplies the LogContract.View stored in a LogModule, either through get() on a factory from
 * create or through the static proxy.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.LogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogModule_ProvideLogViewFactory implements Factory<LogContract.View> {
  private final LogModule module;

  public LogModule_ProvideLogViewFactory(LogModule module) {
    this.module = module;
  }

  @Override
  public LogContract.View get() {
    // A module constructed with a null view makes this throw a NullPointerException, because the
    // provider is not nullable.
    return Preconditions.checkNotNull(
        module.provideLogView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogContract.View> create(LogModule module) {
    return new LogModule_ProvideLogViewFactory(module);
  }

  /** Proxies {@link LogModule#provideLogView()}. */
  public static LogContract.View proxyProvideLogView(LogModule instance) {
    return instance.provideLogView();
  }
}
