/*
 * Exposes PublicCourseModule's view through a Dagger Factory of PublicCourseContract.View.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PublicCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicCourseModule_ProvidePublicCourseViewFactory implements Factory<PublicCourseContract.View> {
  /**
   * The module is asked again on every get(); no view is held here.
   */
  private final PublicCourseModule module;

  public PublicCourseModule_ProvidePublicCourseViewFactory(PublicCourseModule module) {
    this.module = module;
  }

  @Override
  public PublicCourseContract.View get() {
    // Rejects a null view with NullPointerException, which happens if the module was constructed
    // with null.
    return Preconditions.checkNotNull(
        module.providePublicCourseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublicCourseContract.View> create(PublicCourseModule module) {
    return new PublicCourseModule_ProvidePublicCourseViewFactory(module);
  }

  /** Proxies {@link PublicCourseModule#providePublicCourseView()}. */
  public static PublicCourseContract.View proxyProvidePublicCourseView(
      PublicCourseModule instance) {
    // Returns the module's view unchecked.
    return instance.providePublicCourseView();
  }
}
