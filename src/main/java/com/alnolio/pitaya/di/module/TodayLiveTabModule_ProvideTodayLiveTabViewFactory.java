/*
 * Supplies the today-live tab contract View held by a TodayLiveTabModule. get() forwards to
 * provideTodayLiveTabView and turns a null result into an exception. The static helpers construct
 * the factory or call the module method directly.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.TodayLiveTabContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TodayLiveTabModule_ProvideTodayLiveTabViewFactory
    implements Factory<TodayLiveTabContract.View> {
  private final TodayLiveTabModule module;

  public TodayLiveTabModule_ProvideTodayLiveTabViewFactory(TodayLiveTabModule module) {
    this.module = module;
  }

  @Override
  public TodayLiveTabContract.View get() {
    // Throws NullPointerException with this message when the module holds no view.
    return Preconditions.checkNotNull(
        module.provideTodayLiveTabView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TodayLiveTabContract.View> create(TodayLiveTabModule module) {
    return new TodayLiveTabModule_ProvideTodayLiveTabViewFactory(module);
  }

  /** Proxies {@link TodayLiveTabModule#provideTodayLiveTabView()}. */
  public static TodayLiveTabContract.View proxyProvideTodayLiveTabView(TodayLiveTabModule instance) {
    return instance.provideTodayLiveTabView();
  }
}
