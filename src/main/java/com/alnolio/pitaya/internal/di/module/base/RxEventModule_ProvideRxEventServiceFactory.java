/*
 * Delivers RxEventService to Dagger: get obtains an RxEventServiceImpl from implProvider and
 * passes it through RxEventModule.provideRxEventService. create wires module and provider
 * together, and every get call repeats the process.
 */
package com.alnolio.pitaya.internal.di.module.base;

import com.alnolio.pitaya.support.service.RxEventService;
import com.alnolio.pitaya.support.service.impl.RxEventServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxEventModule_ProvideRxEventServiceFactory implements Factory<RxEventService> {
  private final RxEventModule module;
  private final Provider<RxEventServiceImpl> implProvider;

  public RxEventModule_ProvideRxEventServiceFactory(
      RxEventModule module, Provider<RxEventServiceImpl> implProvider) {
    // Effective only with assertions enabled; otherwise a null argument fails later in get.
    assert module != null;
    this.module = module;
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public RxEventService get() {
    RxEventService result = module.provideRxEventService(implProvider.get());
    // The module method is not @Nullable, so a null return is refused here.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<RxEventService> create(
      RxEventModule module, Provider<RxEventServiceImpl> implProvider) {
    return new RxEventModule_ProvideRxEventServiceFactory(module, implProvider);
  }
}
