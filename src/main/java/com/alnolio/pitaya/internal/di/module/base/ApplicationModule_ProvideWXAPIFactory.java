/*
 * Hands out the IWXAPI that ApplicationModule provides and takes nothing else from the graph. Each
 * get() calls provideWXAPI again and turns a null result into a NullPointerException.
 */
package com.alnolio.pitaya.internal.di.module.base;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideWXAPIFactory implements Factory<IWXAPI> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideWXAPIFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IWXAPI get() {
    IWXAPI result = module.provideWXAPI();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<IWXAPI> create(ApplicationModule module) {
    return new ApplicationModule_ProvideWXAPIFactory(module);
  }
}
