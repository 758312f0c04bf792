/*
 * Supplies DraftCourseContract.View by returning DraftCourseModule.provideDraftCourseView, the
 * view held since the module was constructed.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.DraftCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DraftCourseModule_ProvideDraftCourseViewFactory implements Factory<DraftCourseContract.View> {
  private final DraftCourseModule module;

  public DraftCourseModule_ProvideDraftCourseViewFactory(DraftCourseModule module) {
    this.module = module;
  }

  @Override
  public DraftCourseContract.View get() {
    // Rejects a null view with a NullPointerException, so get never returns null.
    return Preconditions.checkNotNull(
        module.provideDraftCourseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each factory is bound to one module and so to that module's single view.
   */
  public static Factory<DraftCourseContract.View> create(DraftCourseModule module) {
    return new DraftCourseModule_ProvideDraftCourseViewFactory(module);
  }

  /** Proxies {@link DraftCourseModule#provideDraftCourseView()}. */
  public static DraftCourseContract.View proxyProvideDraftCourseView(DraftCourseModule instance) {
    // Returns the view without the null check in get.
    return instance.provideDraftCourseView();
  }
}
