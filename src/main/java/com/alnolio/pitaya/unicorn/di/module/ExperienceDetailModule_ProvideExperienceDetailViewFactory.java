/*
 * Exposes the view held by an ExperienceDetailModule as a Factory and rejects null; create and the
 * static proxy give a constructor-free path and a path straight to the module.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.ExperienceDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperienceDetailModule_ProvideExperienceDetailViewFactory implements Factory<ExperienceDetailContract.View> {
  private final ExperienceDetailModule module;

  public ExperienceDetailModule_ProvideExperienceDetailViewFactory(ExperienceDetailModule module) {
    this.module = module;
  }

  @Override
  public ExperienceDetailContract.View get() {
    // Each call yields the same view object, or throws NullPointerException with this message if
    // the module holds null.
    return Preconditions.checkNotNull(
        module.provideExperienceDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExperienceDetailContract.View> create(ExperienceDetailModule module) {
    // Equivalent to the constructor, typed as Factory.
    return new ExperienceDetailModule_ProvideExperienceDetailViewFactory(module);
  }

  /** Proxies {@link ExperienceDetailModule#provideExperienceDetailView()}. */
  public static ExperienceDetailContract.View proxyProvideExperienceDetailView(
      ExperienceDetailModule instance) {
    // Returns the view without a null check.
    return instance.provideExperienceDetailView();
  }
}
