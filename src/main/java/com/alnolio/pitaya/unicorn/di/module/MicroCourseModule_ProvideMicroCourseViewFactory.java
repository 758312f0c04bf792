/*
 * Hands Dagger the MicroCourseContract.View held by a MicroCourseModule, calling
 * provideMicroCourseView on every get().
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MicroCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MicroCourseModule_ProvideMicroCourseViewFactory implements Factory<MicroCourseContract.View> {
  /**
   * Fixed at construction; one factory serves one module.
   */
  private final MicroCourseModule module;

  public MicroCourseModule_ProvideMicroCourseViewFactory(MicroCourseModule module) {
    this.module = module;
  }

  @Override
  public MicroCourseContract.View get() {
    // The module returns its constructor argument, so a module made with a null view makes this
    // throw NullPointerException with the message below instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideMicroCourseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MicroCourseContract.View> create(MicroCourseModule module) {
    return new MicroCourseModule_ProvideMicroCourseViewFactory(module);
  }

  /** Proxies {@link MicroCourseModule#provideMicroCourseView()}. */
  public static MicroCourseContract.View proxyProvideMicroCourseView(MicroCourseModule instance) {
    return instance.provideMicroCourseView();
  }
}
