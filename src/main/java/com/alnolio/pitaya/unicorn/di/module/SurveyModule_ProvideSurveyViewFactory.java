/*
 * Dagger factory that forwards each get() to SurveyModule.provideSurveyView and turns a null view
 * into a NullPointerException carrying the message below.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.SurveyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyModule_ProvideSurveyViewFactory implements Factory<SurveyContract.View> {
  private final SurveyModule module;

  public SurveyModule_ProvideSurveyViewFactory(SurveyModule module) {
    this.module = module;
  }

  @Override
  public SurveyContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSurveyView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as the constructor; the module reference is kept for the factory's life.
   */
  public static Factory<SurveyContract.View> create(SurveyModule module) {
    return new SurveyModule_ProvideSurveyViewFactory(module);
  }

  /** Proxies {@link SurveyModule#provideSurveyView()}. */
  public static SurveyContract.View proxyProvideSurveyView(SurveyModule instance) {
    // Unlike get(), this applies no null check, so a null view is returned unchanged.
    return instance.provideSurveyView();
  }
}
