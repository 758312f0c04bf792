/*
 * Supplies WeekListContract.View as a Dagger Factory, returning the view stored in WeekListModule
 * with a null check on each get().
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.WeekListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeekListModule_ProvideWeekListViewFactory implements Factory<WeekListContract.View> {
  private final WeekListModule module;

  public WeekListModule_ProvideWeekListViewFactory(WeekListModule module) {
    this.module = module;
  }

  @Override
  public WeekListContract.View get() {
    // If WeekListModule was constructed with null, every call throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideWeekListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeekListContract.View> create(WeekListModule module) {
    return new WeekListModule_ProvideWeekListViewFactory(module);
  }

  /** Proxies {@link WeekListModule#provideWeekListView()}. */
  public static WeekListContract.View proxyProvideWeekListView(WeekListModule instance) {
    // Returns the stored view without that check, so null passes through.
    return instance.provideWeekListView();
  }
}
