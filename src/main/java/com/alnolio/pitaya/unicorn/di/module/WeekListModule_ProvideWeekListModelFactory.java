/*
 * Produces WeekListContract.Model as a Dagger Factory: get() fetches a WeekListModel from
 * modelProvider, passes it to WeekListModule.provideWeekListModel and null-checks it. With no
 * cached instance, each get() repeats both calls; create only wraps the constructor.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.WeekListContract;
import com.alnolio.pitaya.unicorn.mvp.model.WeekListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeekListModule_ProvideWeekListModelFactory implements Factory<WeekListContract.Model> {
  private final WeekListModule module;

  private final Provider<WeekListModel> modelProvider;

  public WeekListModule_ProvideWeekListModelFactory(
      WeekListModule module,
      Provider<WeekListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WeekListContract.Model get() {
    // A null can only come from the provider, as the module returns its argument; it fails here
    // with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideWeekListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeekListContract.Model> create(
      WeekListModule module,
      Provider<WeekListModel> modelProvider) {
    return new WeekListModule_ProvideWeekListModelFactory(module, modelProvider);
  }

  /** Proxies {@link WeekListModule#provideWeekListModel(WeekListModel)}. */
  public static WeekListContract.Model proxyProvideWeekListModel(
      WeekListModule instance,
      WeekListModel model) {
    // Skips the null check that get() performs.
    return instance.provideWeekListModel(model);
  }
}
