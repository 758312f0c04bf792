/*
 * A provider that hands out the application Context. Each get() calls the module's
 * provideApplicationContext and throws NullPointerException on a null result. create wraps a given
 * module.
 */
package com.alnolio.pitaya.internal.di.module.base;

import android.content.Context;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module) {
    // The null check only runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    Context result = module.provideApplicationContext();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<Context> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }
}
