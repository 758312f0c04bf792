/*
 * Produces WatchImageContract.Model as a Dagger Factory: get() takes a WatchImageModel from
 * modelProvider, routes it through WatchImageModule.provideWatchImageModel and null-checks the
 * result. Only the module and the provider are kept, so every get() repeats the provider call and
 * the module call; create does the same as the constructor.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.WatchImageContract;
import com.alnolio.pitaya.unicorn.mvp.model.WatchImageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchImageModule_ProvideWatchImageModelFactory implements Factory<WatchImageContract.Model> {
  private final WatchImageModule module;

  private final Provider<WatchImageModel> modelProvider;

  public WatchImageModule_ProvideWatchImageModelFactory(
      WatchImageModule module,
      Provider<WatchImageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WatchImageContract.Model get() {
    // Null can reach this check only from the provider, since the module returns its argument; it
    // is turned into a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideWatchImageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WatchImageContract.Model> create(
      WatchImageModule module,
      Provider<WatchImageModel> modelProvider) {
    return new WatchImageModule_ProvideWatchImageModelFactory(module, modelProvider);
  }

  /** Proxies {@link WatchImageModule#provideWatchImageModel(WatchImageModel)}. */
  public static WatchImageContract.Model proxyProvideWatchImageModel(
      WatchImageModule instance,
      WatchImageModel model) {
    // No null check here, unlike get().
    return instance.provideWatchImageModel(model);
  }
}
