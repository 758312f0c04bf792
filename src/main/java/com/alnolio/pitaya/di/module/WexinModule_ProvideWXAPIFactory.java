/*
 * Supplies the IWXAPI instance that WexinModule provides. get() calls provideWXAPI on every
 * request, since this factory caches nothing, and create() and the static proxy wrap the module
 * and call it directly.
 */
package com.alnolio.pitaya.di.module;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WexinModule_ProvideWXAPIFactory implements Factory<IWXAPI> {
  private final WexinModule module;

  public WexinModule_ProvideWXAPIFactory(WexinModule module) {
    this.module = module;
  }

  @Override
  public IWXAPI get() {
    // A null IWXAPI from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideWXAPI(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWXAPI> create(WexinModule module) {
    return new WexinModule_ProvideWXAPIFactory(module);
  }

  /** Proxies {@link WexinModule#provideWXAPI()}. */
  public static IWXAPI proxyProvideWXAPI(WexinModule instance) {
    return instance.provideWXAPI();
  }
}
