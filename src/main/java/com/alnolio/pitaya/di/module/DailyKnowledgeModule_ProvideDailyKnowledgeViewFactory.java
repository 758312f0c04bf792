/*
 * Supplies DailyKnowledgeContract.View by calling DailyKnowledgeModule.provideDailyKnowledgeView,
 * which returns the view given to the module's constructor.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.DailyKnowledgeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DailyKnowledgeModule_ProvideDailyKnowledgeViewFactory implements Factory<DailyKnowledgeContract.View> {
  private final DailyKnowledgeModule module;

  public DailyKnowledgeModule_ProvideDailyKnowledgeViewFactory(DailyKnowledgeModule module) {
    this.module = module;
  }

  @Override
  public DailyKnowledgeContract.View get() {
    // If that view was null, get throws a NullPointerException here instead of handing null to the
    // injection target.
    return Preconditions.checkNotNull(
        module.provideDailyKnowledgeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * One factory per module instance, so each get returns that module's view.
   */
  public static Factory<DailyKnowledgeContract.View> create(DailyKnowledgeModule module) {
    return new DailyKnowledgeModule_ProvideDailyKnowledgeViewFactory(module);
  }

  /** Proxies {@link DailyKnowledgeModule#provideDailyKnowledgeView()}. */
  public static DailyKnowledgeContract.View proxyProvideDailyKnowledgeView(
      DailyKnowledgeModule instance) {
    // No null check on this path.
    return instance.provideDailyKnowledgeView();
  }
}
