/*
 * Exposes LogTabModule.provideLogTabView through the Factory interface so the stored view can be
 * injected. Each get returns the module's view field.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.LogTabContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogTabModule_ProvideLogTabViewFactory implements Factory<LogTabContract.View> {
  private final LogTabModule module;

  public LogTabModule_ProvideLogTabViewFactory(LogTabModule module) {
    this.module = module;
  }

  @Override
  public LogTabContract.View get() {
    // If the module was built with a null view, get fails here with a NullPointerException instead
    // of handing null on.
    return Preconditions.checkNotNull(
        module.provideLogTabView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogTabContract.View> create(LogTabModule module) {
    return new LogTabModule_ProvideLogTabViewFactory(module);
  }

  public static LogTabContract.View proxyProvideLogTabView(LogTabModule instance) {
    return instance.provideLogTabView();
  }
}
