/*
 * Returns to Dagger the MyAchievementContract.View held by a MyAchievementModule, calling
 * provideMyAchievementView on every get().
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MyAchievementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAchievementModule_ProvideMyAchievementViewFactory implements Factory<MyAchievementContract.View> {
  /**
   * Fixed at construction and used by every get().
   */
  private final MyAchievementModule module;

  public MyAchievementModule_ProvideMyAchievementViewFactory(MyAchievementModule module) {
    this.module = module;
  }

  @Override
  public MyAchievementContract.View get() {
    // The module hands back its constructor argument, so a module built with a null view makes
    // this throw NullPointerException with the message below instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideMyAchievementView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyAchievementContract.View> create(MyAchievementModule module) {
    return new MyAchievementModule_ProvideMyAchievementViewFactory(module);
  }

  /** Proxies {@link MyAchievementModule#provideMyAchievementView()}. */
  public static MyAchievementContract.View proxyProvideMyAchievementView(
      MyAchievementModule instance) {
    return instance.provideMyAchievementView();
  }
}
