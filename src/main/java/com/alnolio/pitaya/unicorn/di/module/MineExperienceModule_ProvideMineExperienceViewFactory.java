/*
 * Supplies Dagger with the MineExperienceContract.View held by a MineExperienceModule, calling
 * provideMineExperienceView on each get().
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MineExperienceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineExperienceModule_ProvideMineExperienceViewFactory implements Factory<MineExperienceContract.View> {
  /**
   * Set once and shared by every get().
   */
  private final MineExperienceModule module;

  public MineExperienceModule_ProvideMineExperienceViewFactory(MineExperienceModule module) {
    this.module = module;
  }

  @Override
  public MineExperienceContract.View get() {
    // That method returns the view passed to the module constructor, so a module built with null
    // makes this throw NullPointerException with the message below rather than inject null.
    return Preconditions.checkNotNull(
        module.provideMineExperienceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineExperienceContract.View> create(MineExperienceModule module) {
    return new MineExperienceModule_ProvideMineExperienceViewFactory(module);
  }

  /** Proxies {@link MineExperienceModule#provideMineExperienceView()}. */
  public static MineExperienceContract.View proxyProvideMineExperienceView(
      MineExperienceModule instance) {
    return instance.provideMineExperienceView();
  }
}
