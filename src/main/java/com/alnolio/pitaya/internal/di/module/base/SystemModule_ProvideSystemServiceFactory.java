/*
 * Supplies SystemService to Dagger by fetching a SystemServiceImpl from implProvider and returning
 * it through SystemModule.provideSystemService. create builds the factory, and get runs the lookup
 * on each call.
 */
package com.alnolio.pitaya.internal.di.module.base;

import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.support.service.impl.SystemServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemModule_ProvideSystemServiceFactory implements Factory<SystemService> {
  private final SystemModule module;
  private final Provider<SystemServiceImpl> implProvider;

  public SystemModule_ProvideSystemServiceFactory(
      SystemModule module, Provider<SystemServiceImpl> implProvider) {
    // Only checked when assertions are enabled; otherwise a null surfaces as a
    // NullPointerException in get.
    assert module != null;
    this.module = module;
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public SystemService get() {
    SystemService result = module.provideSystemService(implProvider.get());
    // Enforces that a non-@Nullable provides method never hands null into the graph.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<SystemService> create(
      SystemModule module, Provider<SystemServiceImpl> implProvider) {
    return new SystemModule_ProvideSystemServiceFactory(module, implProvider);
  }
}
