/*
 * Supplies the LivePlayContract.View to Dagger by calling LivePlayModule.provideRecordPlayView on
 * each get() and refusing a null result.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.LivePlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LivePlayModule_ProvideRecordPlayViewFactory implements Factory<LivePlayContract.View> {
  private final LivePlayModule module;

  public LivePlayModule_ProvideRecordPlayViewFactory(LivePlayModule module) {
    this.module = module;
  }

  @Override
  public LivePlayContract.View get() {
    // The result is not stored here; a null from the module throws NullPointerException carrying
    // the message below, so a missing view fails at injection time.
    return Preconditions.checkNotNull(
        module.provideRecordPlayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LivePlayContract.View> create(LivePlayModule module) {
    return new LivePlayModule_ProvideRecordPlayViewFactory(module);
  }

  /** Proxies {@link LivePlayModule#provideRecordPlayView()}. */
  public static LivePlayContract.View proxyProvideRecordPlayView(LivePlayModule instance) {
    return instance.provideRecordPlayView();
  }
}
