/*
 * Serves the MineCourseContract.View kept by a MineCourseModule, reading it from the module again
 * on each get() without storing it.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MineCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineCourseModule_ProvideMineCourseViewFactory implements Factory<MineCourseContract.View> {
  private final MineCourseModule module;

  public MineCourseModule_ProvideMineCourseViewFactory(MineCourseModule module) {
    this.module = module;
  }

  @Override
  public MineCourseContract.View get() {
    // The module returns its constructor argument unchanged, so a null view given there surfaces
    // here as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMineCourseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineCourseContract.View> create(MineCourseModule module) {
    return new MineCourseModule_ProvideMineCourseViewFactory(module);
  }

  /** Proxies {@link MineCourseModule#provideMineCourseView()}. */
  public static MineCourseContract.View proxyProvideMineCourseView(MineCourseModule instance) {
    // Same lookup minus the null check.
    return instance.provideMineCourseView();
  }
}
