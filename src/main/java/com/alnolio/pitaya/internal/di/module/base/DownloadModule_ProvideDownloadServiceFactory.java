/*
 * Produces DownloadService for Dagger by pulling a DownloadServiceImpl from implProvider and
 * routing it through DownloadModule.provideDownloadService. create constructs the factory; get
 * performs the lookup anew each time it is called.
 */
package com.alnolio.pitaya.internal.di.module.base;

import com.alnolio.pitaya.support.service.DownloadService;
import com.alnolio.pitaya.support.service.impl.DownloadServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadModule_ProvideDownloadServiceFactory implements Factory<DownloadService> {
  private final DownloadModule module;
  private final Provider<DownloadServiceImpl> implProvider;

  public DownloadModule_ProvideDownloadServiceFactory(
      DownloadModule module, Provider<DownloadServiceImpl> implProvider) {
    // Only enforced when assertions are on; otherwise nulls slip through until get dereferences
    // them.
    assert module != null;
    this.module = module;
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public DownloadService get() {
    DownloadService result = module.provideDownloadService(implProvider.get());
    // Guards the non-@Nullable contract: a null from the module method becomes a
    // NullPointerException.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<DownloadService> create(
      DownloadModule module, Provider<DownloadServiceImpl> implProvider) {
    return new DownloadModule_ProvideDownloadServiceFactory(module, implProvider);
  }
}
