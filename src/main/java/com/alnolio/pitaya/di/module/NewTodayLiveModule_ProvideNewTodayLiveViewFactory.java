/*
 * Factory that returns the view held in a NewTodayLiveModule by calling provideNewTodayLiveView on
 * each get().
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.NewTodayLiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewTodayLiveModule_ProvideNewTodayLiveViewFactory
    implements Factory<NewTodayLiveContract.View> {
  private final NewTodayLiveModule module;

  public NewTodayLiveModule_ProvideNewTodayLiveViewFactory(NewTodayLiveModule module) {
    this.module = module;
  }

  @Override
  public NewTodayLiveContract.View get() {
    // Throws NullPointerException if the module was given a null view.
    return Preconditions.checkNotNull(
        module.provideNewTodayLiveView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewTodayLiveContract.View> create(NewTodayLiveModule module) {
    return new NewTodayLiveModule_ProvideNewTodayLiveViewFactory(module);
  }

  /** Proxies {@link NewTodayLiveModule#provideNewTodayLiveView()}. */
  public static NewTodayLiveContract.View proxyProvideNewTodayLiveView(NewTodayLiveModule instance) {
    // Returns the same view as get() with no null check.
    return instance.provideNewTodayLiveView();
  }
}
