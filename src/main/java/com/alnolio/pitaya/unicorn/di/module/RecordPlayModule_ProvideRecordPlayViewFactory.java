/*
 * Hands the view stored in a RecordPlayModule to Dagger: the factory keeps one module, and each
 * get() asks it for the view and refuses null.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordPlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordPlayModule_ProvideRecordPlayViewFactory implements Factory<RecordPlayContract.View> {
  private final RecordPlayModule module;

  public RecordPlayModule_ProvideRecordPlayViewFactory(RecordPlayModule module) {
    this.module = module;
  }

  @Override
  public RecordPlayContract.View get() {
    // A null from provideRecordPlayView throws NullPointerException here, so an unset view shows
    // up at injection rather than later.
    return Preconditions.checkNotNull(
        module.provideRecordPlayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordPlayContract.View> create(RecordPlayModule module) {
    return new RecordPlayModule_ProvideRecordPlayViewFactory(module);
  }

  /** Proxies {@link RecordPlayModule#provideRecordPlayView()}. */
  public static RecordPlayContract.View proxyProvideRecordPlayView(RecordPlayModule instance) {
    return instance.provideRecordPlayView();
  }
}
