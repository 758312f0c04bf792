/*
 * Returns to Dagger the MainCourseContract.View held by a MainCourseModule, calling
 * provideMainCourseView on each get().
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MainCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainCourseModule_ProvideMainCourseViewFactory implements Factory<MainCourseContract.View> {
  private final MainCourseModule module;

  public MainCourseModule_ProvideMainCourseViewFactory(MainCourseModule module) {
    this.module = module;
  }

  @Override
  public MainCourseContract.View get() {
    // The module hands back the view from its constructor, so building the module with null makes
    // this throw NullPointerException with the message below instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideMainCourseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainCourseContract.View> create(MainCourseModule module) {
    return new MainCourseModule_ProvideMainCourseViewFactory(module);
  }

  /** Proxies {@link MainCourseModule#provideMainCourseView()}. */
  public static MainCourseContract.View proxyProvideMainCourseView(MainCourseModule instance) {
    return instance.provideMainCourseView();
  }
}
