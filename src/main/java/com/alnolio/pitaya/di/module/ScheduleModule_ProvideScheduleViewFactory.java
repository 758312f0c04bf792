/*
 * Supplies the ScheduleContract.View stored in a ScheduleModule through the Factory interface.
 * Each get() call asks the module again and rejects null, while the static create() and proxy
 * methods cover construction and direct access.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ScheduleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduleModule_ProvideScheduleViewFactory implements Factory<ScheduleContract.View> {
  private final ScheduleModule module;

  public ScheduleModule_ProvideScheduleViewFactory(ScheduleModule module) {
    this.module = module;
  }

  @Override
  public ScheduleContract.View get() {
    // Null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideScheduleView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScheduleContract.View> create(ScheduleModule module) {
    return new ScheduleModule_ProvideScheduleViewFactory(module);
  }

  /** Proxies {@link ScheduleModule#provideScheduleView()}. */
  public static ScheduleContract.View proxyProvideScheduleView(ScheduleModule instance) {
    // Returns the module's view without a null check.
    return instance.provideScheduleView();
  }
}
